package com.solvino.flip.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws one filled circle of [circleRadius] in [fillColor]. Its centre sits at the offset given to
 * [fromBottomRight], measured in from the bottom-right corner.
 */
class CircleView : View {

  var circleRadius: Int = 0
  var fillColor: Int = 0
    set(value) {
      field = value
      paint.color = value
      invalidate()
    }

  val widthVal: Int
    get() = width
  val heightVal: Int
    get() = height

  private var offset = 0
  private val paint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.FILL
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  fun fromBottomRight(offset: Int) {
    this.offset = offset
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (circleRadius > 0) {
      canvas.drawCircle(
        (width - offset).toFloat(),
        (height - offset).toFloat(),
        circleRadius.toFloat(),
        paint
      )
    }
  }
}
