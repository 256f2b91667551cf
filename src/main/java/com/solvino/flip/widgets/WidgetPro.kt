/*
 * Pro widget variant that uses the widget_pro layout, fills its top area with the primary color,
 * and reports that it is not transparent.
 */
package com.solvino.flip.widgets

import android.content.Context
import com.solvino.flip.R
import com.solvino.flip.utils.ColorManager

class WidgetPro : BaseWidgetPro() {
    override val layout: Int get() = R.layout.widget_pro

    override fun getTopColor(context: Context): Int {
        return ColorManager.getPrimaryColor(context)
    }

    override val isTransparent: Boolean
        get() = false

}
