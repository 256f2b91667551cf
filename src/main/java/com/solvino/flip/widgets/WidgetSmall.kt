/*
 * Small widget variant that uses the widget_small layout and takes its top color from
 * ColorManager's primary color.
 */
package com.solvino.flip.widgets

import android.content.Context
import com.solvino.flip.R
import com.solvino.flip.utils.ColorManager

class WidgetSmall : BaseWidgetSmall() {
    override val layout: Int get() = R.layout.widget_small

    override fun getTopColor(context: Context): Int {
        return ColorManager.getPrimaryColor(context)
    }
}
