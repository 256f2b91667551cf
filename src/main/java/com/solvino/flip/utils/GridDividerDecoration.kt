package com.solvino.flip.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvino.flip.R

class GridDividerDecoration(
        private val context: Context,
        horizDivider: Int,
        vertDivider: Int
) : RecyclerView.ItemDecoration() {

    private val horizontalDivider: Drawable
    private val verticalDivider: Drawable
    private val mBounds = Rect()

    init {
        horizontalDivider = context.resources.getDrawable(horizDivider)
        verticalDivider = context.resources.getDrawable(vertDivider)
    }

    /**
     * No space is reserved, so dividers are drawn inside each item's decorated bounds.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        return
    }

    /**
     * Without a layout manager there are no bounds to measure, so nothing is drawn.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }

        // The tint is reapplied on every draw from the theme's dividerColor. SRC_IN keeps the
        // drawable's shape but replaces its colour.
        horizontalDivider.setColorFilter(Utils.getAttrColor(context, R.attr.dividerColor), PorterDuff.Mode.SRC_IN)
        verticalDivider.setColorFilter(Utils.getAttrColor(context, R.attr.dividerColor), PorterDuff.Mode.SRC_IN)
        drawHorizontalLines(c, parent)
        drawVerticalLines(c, parent)
    }

    /**
     * Draws a divider on the right edge of each cell, except the cell that completes its row. With
     * spanCount 3 and span size 1, cells 0 and 1 get one and cell 2 does not.
     */
    private fun drawVerticalLines(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        // Initialize variables needed for repeated use
        val layoutManager = parent.layoutManager
        // Only GridLayoutManager is supported; any other layout manager throws
        // IllegalArgumentException.
        val gridLayoutManager = if (layoutManager is GridLayoutManager)
            layoutManager
        else
            throw IllegalArgumentException()

        // Initialize a childCount int with a starting value of 0
        var childCount = 0
        val totalChildCount = gridLayoutManager.childCount
        // Start a for loop that will iterate over every attached child
        for (position in 0 until totalChildCount) {
            // Increment childCount by the size lookup at this view
            childCount += gridLayoutManager.spanSizeLookup.getSpanSize(parent.getChildAdapterPosition(parent.getChildAt(position)))
            // If childCount is equivalent to the number of grid columns
            if (childCount == gridLayoutManager.spanCount) {
                // Reset childCount to 0
                childCount = 0
                // Otherwise:
            } else {
                // Grab the child view at position
                val child = parent.getChildAt(position) ?: break
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationX makes the divider follow items while they animate.
                val right = mBounds.right + Math.round(child.translationX)
                val left = right - verticalDivider.intrinsicWidth
                val top = mBounds.top
                val bottom = mBounds.bottom
                verticalDivider.setBounds(left, top, right, bottom)
                verticalDivider.draw(canvas)
            }
        }
        canvas.restore()
    }

    /**
     * Draws a divider along the bottom edge of each item until the last row is reached.
     */
    private fun drawHorizontalLines(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val layoutManager = parent.layoutManager
        val gridLayoutManager = if (layoutManager is GridLayoutManager)
            layoutManager
        else
            throw IllegalArgumentException()

        // The total span count over all items marks where the last row starts.
        var totalSpanCount = 0
        for (position in 0 until gridLayoutManager.itemCount) {
            totalSpanCount += gridLayoutManager.spanSizeLookup.getSpanSize(position)
        }

        // spanCount is the span total of all items before i.
        for (i in 0 until gridLayoutManager.itemCount) {
            var spanCount = 0
            for (position in 0 until i) {
                spanCount += gridLayoutManager.spanSizeLookup.getSpanSize(position)
            }
            // No divider below the last row, which starts at the last multiple of spanCount: seven
            // single-span items in three columns give rows from 0, 3 and 6.
            if (spanCount >= (totalSpanCount - 1) / gridLayoutManager.spanCount * gridLayoutManager.spanCount) {
                // This breaks, not continues, so canvas.restore() below still runs.
                break
            }
            // Items scrolled out of view have no child to draw under.
            val child = gridLayoutManager.findViewByPosition(i) ?: continue
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val right = mBounds.right
            val left = mBounds.left
            // Adding translationY keeps the line attached to the item during animations. The
            // divider sits inside the cell, ending at its bottom edge.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - horizontalDivider.intrinsicHeight
            horizontalDivider.setBounds(left, top, right, bottom)
            horizontalDivider.draw(canvas)
        }
        canvas.restore()
    }

}
