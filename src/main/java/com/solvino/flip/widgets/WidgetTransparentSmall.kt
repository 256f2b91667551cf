/*
 * Small widget variant that uses the transparent small layout and a fully transparent top color.
 */
package com.solvino.flip.widgets

import android.content.Context
import android.graphics.Color
import com.solvino.flip.R

class WidgetTransparentSmall : BaseWidgetSmall() {
    override val layout: Int get() = R.layout.widget_transparent_small

    override fun getTopColor(context: Context): Int {
        return Color.TRANSPARENT
    }
}
