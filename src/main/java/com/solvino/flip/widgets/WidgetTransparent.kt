/*
 * Widget variant built on BaseWidget that uses the transparent layout, a transparent top color,
 * and isTransparent set to true.
 */
package com.solvino.flip.widgets

import android.content.Context
import android.graphics.Color
import com.solvino.flip.R

class WidgetTransparent : BaseWidget() {
    override val layout: Int get() = R.layout.widget_transparent

    override fun getTopColor(context: Context): Int {
        return Color.TRANSPARENT
    }

    override val isTransparent: Boolean
        get() = true

}
