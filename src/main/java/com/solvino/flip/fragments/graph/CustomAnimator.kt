package com.solvino.flip.fragments.graph

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Path
import com.robinhood.spark.SparkView
import com.robinhood.spark.animation.SparkAnimator
import animation.AnimationInterpolator

/**
 * Morphs the graph from the previous line to the new one. Both lines are resampled to 365 equally
 * spaced y values so they can be blended index by index.
 */
class CustomAnimator : SparkAnimator {
  private lateinit var sparkView: SparkView
  private var oldEquallySpacedPoints: List<Float>? = null
  private var newEquallySpacedPoints: List<Float>? = null
  private var width: Float = 0f
  private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
    interpolator = AnimationInterpolator()
    duration = 600L
  }.apply {
    addUpdateListener {
      drawAnimatedPath(it)
    }
  }.apply {
    addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Save the new points so we have them as our old for the next animation
        oldEquallySpacedPoints = newEquallySpacedPoints
      }
    })
  }

  private val path = Path()
  private val amountPoints = 365

  private fun drawAnimatedPath(animation: ValueAnimator) {
    val progress = animation.animatedValue as Float
    path.reset()

    (0 until amountPoints).forEach { i ->
      val y = oldEquallySpacedPoints!![i] + ((newEquallySpacedPoints!![i] - oldEquallySpacedPoints!![i]) * progress)
      // Point i sits at i / 365 of the width, where interpolatePoints sampled it.
      val x = (i.toFloat() / amountPoints) * width
      if (i == 0) {
        path.moveTo(x, y)
      } else {
        path.lineTo(x, y)
      }
    }

    sparkView.setAnimationPath(path)
  }

  /**
   * Samples 365 x values from the first x up to, but not including, the last. For example, xPoints
   * 0 and 730 give 0, 2, ..., 728.
   */
  private fun interpolatePoints(xPoints: List<Float>, yPoints: List<Float>): List<Float> {
    val pointReturn = mutableListOf<Float>()
    val startX = xPoints.first()
    val endX = xPoints.last()
    width = xPoints.max()

    (0 until amountPoints).map {
      startX + (endX - startX) * (it.toFloat() / amountPoints)
    }.forEach { item ->
      // Interpolate within the first segment containing the x value, 0 when none does
      val y = (0 until xPoints.size - 1).firstOrNull { item >= xPoints[it] && item <= xPoints[it + 1] }?.let {
        val pointsDiff = xPoints[it + 1] - xPoints[it]
        // Linear blend within the segment: halfway between y 10 and y 20 gives 15.
        val percentage = (item - xPoints[it]) / pointsDiff
        (percentage * yPoints[it + 1]) + ((1 - percentage) * yPoints[it])
      }
      pointReturn.add(y ?: 0f)
    }

    return pointReturn
  }

  /**
   * A flat line at half the view height, so the first animation grows out of the middle.
   */
  private fun setupInitialPoints() {
    oldEquallySpacedPoints = interpolatePoints(
      listOf(0f, sparkView.width.toFloat()),
      listOf(sparkView.height.toFloat() / 2f, sparkView.height.toFloat() / 2f)
    )
  }

  override fun getAnimation(sparkView: SparkView): Animator? {
    val xPoints = sparkView.getXPoints()
    val yPoints = sparkView.getYPoints()

    // Save the view so we can use its width property for the animating the path
    this.sparkView = sparkView

    if (xPoints.size < 2 || yPoints.size < 2) {
      // Need two points to define at least one line!
      return null
    }

    val rawPoints = sparkView.getXPoints()
    val rawValues = sparkView.getYPoints()

    // Generate evenly spaced X(s)
    // Generate y values between points
    newEquallySpacedPoints = interpolatePoints(rawPoints, rawValues)

    // This only runs for the first animation; after that, the old points come from the end of the
    // previous animation.
    if (oldEquallySpacedPoints == null) {
      setupInitialPoints()
    }

    return animator
  }
}
