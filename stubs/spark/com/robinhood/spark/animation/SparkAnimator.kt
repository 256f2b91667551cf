// Stands in for com.robinhood.spark.animation.SparkAnimator (the Spark chart library is not served):
// gives SparkView the animator that draws the change to a new line.
package com.robinhood.spark.animation

import android.animation.Animator
import com.robinhood.spark.SparkView

interface SparkAnimator {
  fun getAnimation(sparkView: SparkView): Animator?
}
