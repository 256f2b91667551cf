/*
 * Ticker view that every constructor sets up to roll through digits only, in a black sans-serif
 * face. It uses a custom interpolator and animates width changes. Shorter constructors pass null
 * attributes and style 0 to the full one.
 */
package com.solvino.flip.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import animation.AnimationInterpolator
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView

class CustomTickerView : TickerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setCharacterLists(TickerUtils.provideNumberList())
        typeface = Typeface.create("sans-serif-black", Typeface.NORMAL)
        animationInterpolator = AnimationInterpolator()
        animateMeasurementChange = true
        setAnimate(true)
    }

    fun setAnimate(shouldAnimate: Boolean) {
        // Zero duration makes new values appear at once, without rolling.
        animationDuration = if (shouldAnimate) 200L else 0L
    }
}
