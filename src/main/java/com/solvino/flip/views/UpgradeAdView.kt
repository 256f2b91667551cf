/*
 * Shows an upgrade banner inflated from upgrade_ad_new, selects its subtitle and plays the
 * currency_anim vector icon in an endless loop. The two constructors that do the work repeat the
 * same setup, and the two-argument one passes defStyleAttr 0 to the three-argument one.
 */
package com.solvino.flip.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.solvino.flip.R

class UpgradeAdView : FrameLayout {

  constructor(context: Context) : super(context) {
    LayoutInflater.from(context).inflate(R.layout.upgrade_ad_new, this, true)

    val icon = findViewById<ImageView>(R.id.icon)
    val title = findViewById<TextView>(R.id.title)
    val subtitle = findViewById<TextView>(R.id.subtitle)

    // Selecting the subtitle lets a marquee ellipsize scroll, if the layout sets one.
    subtitle.isSelected = true

    // create can return null, so start and the callback use safe calls, and a null drawable leaves
    // the icon empty.
    val avd = AnimatedVectorDrawableCompat.create(context, R.drawable.currency_anim)
    icon.setImageDrawable(avd)
    avd?.start()
    // Restarts the animation each time it ends, posted so the restart runs after this callback
    // returns; the loop stops once the view is detached.
    avd?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
      override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        if (isAttachedToWindow) {
          post { avd.start() }
        }
      }
    })
  }

  constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    LayoutInflater.from(context).inflate(R.layout.upgrade_ad_new, this, true)

    val icon = findViewById<ImageView>(R.id.icon)
    val title = findViewById<TextView>(R.id.title)
    val subtitle = findViewById<TextView>(R.id.subtitle)

    subtitle.isSelected = true

    val avd = AnimatedVectorDrawableCompat.create(context, R.drawable.currency_anim)
    icon.setImageDrawable(avd)
    avd?.start()
    avd?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
      override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        if (isAttachedToWindow) {
          post { avd.start() }
        }
      }
    })
  }
}
