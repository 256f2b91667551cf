/*
 * Stretches items by giving every layout param a height of verticalSpace divided by the grid's row
 * count. It hooks the three generateLayoutParams variants and checkLayoutParams, which
 * RecyclerView calls when it creates or validates an item's params. Once verticalSpace or the item
 * count changes, existing heights no longer match, so checkLayoutParams rejects them and
 * RecyclerView replaces them through generateLayoutParams. While verticalSpace is 0 or less,
 * params keep their normal height.
 */
package com.solvino.flip.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose rows share [setVerticalSpace]'s height equally, so the items fill it. The row count
 * comes from the span sizes of all items.
 */
class SpanningGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

  private var verticalSpace = 0

  fun setVerticalSpace(space: Int) {
    verticalSpace = space
    requestLayout()
  }

  private fun rowHeight(): Int {
    var spans = 0
    // Every item's span size is summed on each call, so the cost grows with itemCount.
    for (position in 0 until itemCount) {
      spans += spanSizeLookup.getSpanSize(position)
    }
    // This is a ceiling division. For example, with spanCount 2 and five items of span 1, spans is
    // 5 and rows is (5+1)/2 = 3.
    val rows = (spans + spanCount - 1) / spanCount
    // No items gives 0 rows and height 0, with no division by zero. The integer division drops the
    // remainder, for example 1000/3 gives 333.
    return if (rows > 0) verticalSpace / rows else 0
  }

  private fun stretch(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
    if (verticalSpace > 0) {
      params.height = rowHeight()
    }
    return params
  }

  override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
    stretch(super.generateDefaultLayoutParams())

  override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
    stretch(super.generateLayoutParams(c, attrs))

  override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
    stretch(super.generateLayoutParams(lp))

  override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean =
    super.checkLayoutParams(lp) && (verticalSpace <= 0 || lp.height == rowHeight())
}
