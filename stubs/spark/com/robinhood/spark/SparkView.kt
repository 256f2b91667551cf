// Stands in for com.robinhood.spark.SparkView (the Spark chart library is not served): draws the
// adapter's points as a line scaled to the view, an optional base line, and while scrubbing a
// vertical line at the point nearest the finger, which it reports to the OnScrubListener.
package com.robinhood.spark

import android.animation.Animator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.robinhood.spark.animation.SparkAnimator
import kotlin.math.abs

class SparkView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  fun interface OnScrubListener {
    /**
     * Called with the adapter's item under the finger, or null when the scrub ends.
     */
    fun onScrubbed(value: Any?)
  }

  private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
  }
  private val scrubPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
  }
  private val renderPath = Path()
  private val scrubPath = Path()
  private var xPoints: List<Float> = emptyList()
  private var yPoints: List<Float> = emptyList()
  private var baseLineY: Float? = null
  private var animator: Animator? = null

  var lineColor: Int = Color.BLACK
    set(value) {
      field = value
      linePaint.color = value
      scrubPaint.color = value
      invalidate()
    }

  var lineWidth: Float = 1f
    set(value) {
      field = value
      linePaint.strokeWidth = value
      populatePath()
    }

  var cornerRadius: Float = 0f
    set(value) {
      field = value
      linePaint.pathEffect = if (value > 0) CornerPathEffect(value) else null
      invalidate()
    }

  var scrubLineWidth: Float = 1f
    set(value) {
      field = value
      scrubPaint.strokeWidth = value
      invalidate()
    }

  var baseLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    set(value) {
      field = value
      invalidate()
    }

  var isScrubEnabled: Boolean = false

  var scrubListener: OnScrubListener? = null

  var sparkAnimator: SparkAnimator? = null

  private val dataSetObserver = object : DataSetObserver() {
    override fun onChanged() {
      populatePath()
      animator?.cancel()
      animator = sparkAnimator?.getAnimation(this@SparkView)
      animator?.start()
    }

    override fun onInvalidated() {
      onChanged()
    }
  }

  var adapter: SparkAdapter? = null
    set(value) {
      field?.unregisterDataSetObserver(dataSetObserver)
      field = value
      value?.registerDataSetObserver(dataSetObserver)
      populatePath()
    }

  init {
    lineColor = lineColor
    lineWidth = lineWidth
    scrubLineWidth = scrubLineWidth
  }

  /**
   * The x coordinates, in view pixels, of the adapter's points.
   */
  fun getXPoints(): List<Float> = xPoints

  /**
   * The y coordinates, in view pixels, of the adapter's points.
   */
  fun getYPoints(): List<Float> = yPoints

  /**
   * Draws the given path in place of the line while an animation runs.
   */
  fun setAnimationPath(path: Path) {
    renderPath.reset()
    renderPath.addPath(path)
    invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    populatePath()
  }

  /**
   * Scales the adapter's x and y ranges into the view, inset by half the line width, y growing
   * upwards, and rebuilds the line through the scaled points.
   */
  private fun populatePath() {
    val adapter = adapter
    renderPath.reset()
    if (adapter == null || width == 0 || height == 0 || adapter.getCount() < 2) {
      xPoints = emptyList()
      yPoints = emptyList()
      baseLineY = null
      invalidate()
      return
    }
    val count = adapter.getCount()
    var minX = Float.MAX_VALUE
    var maxX = -Float.MAX_VALUE
    var minY = Float.MAX_VALUE
    var maxY = -Float.MAX_VALUE
    for (i in 0 until count) {
      minX = minOf(minX, adapter.getX(i))
      maxX = maxOf(maxX, adapter.getX(i))
      minY = minOf(minY, adapter.getY(i))
      maxY = maxOf(maxY, adapter.getY(i))
    }
    if (adapter.hasBaseLine()) {
      minY = minOf(minY, adapter.getBaseLine())
      maxY = maxOf(maxY, adapter.getBaseLine())
    }
    val inset = lineWidth / 2
    val drawWidth = width - 2 * inset
    val drawHeight = height - 2 * inset
    val xScale = if (maxX > minX) drawWidth / (maxX - minX) else 0f
    val yScale = if (maxY > minY) drawHeight / (maxY - minY) else 0f
    fun scaleY(y: Float) = if (yScale == 0f) height / 2f else height - inset - (y - minY) * yScale

    xPoints = (0 until count).map { inset + (adapter.getX(it) - minX) * xScale }
    yPoints = (0 until count).map { scaleY(adapter.getY(it)) }
    baseLineY = if (adapter.hasBaseLine()) scaleY(adapter.getBaseLine()) else null

    for (i in 0 until count) {
      if (i == 0) renderPath.moveTo(xPoints[i], yPoints[i]) else renderPath.lineTo(xPoints[i], yPoints[i])
    }
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    baseLineY?.let { canvas.drawLine(0f, it, width.toFloat(), it, baseLinePaint) }
    canvas.drawPath(renderPath, linePaint)
    canvas.drawPath(scrubPath, scrubPaint)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    val adapter = adapter
    if (!isScrubEnabled || adapter == null || xPoints.isEmpty()) return super.onTouchEvent(event)
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
        parent?.requestDisallowInterceptTouchEvent(true)
        val index = xPoints.indices.minBy { abs(xPoints[it] - event.x) }
        scrubPath.reset()
        scrubPath.moveTo(xPoints[index], 0f)
        scrubPath.lineTo(xPoints[index], height.toFloat())
        invalidate()
        scrubListener?.onScrubbed(adapter.getItem(index))
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        parent?.requestDisallowInterceptTouchEvent(false)
        scrubPath.reset()
        invalidate()
        scrubListener?.onScrubbed(null)
      }
    }
    return true
  }
}
