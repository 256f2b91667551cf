/*
 * Pro widget variant with a transparent layout and top color. WidgetListService matches this class
 * name to give selected rows black text.
 */
package com.solvino.flip.widgets

import android.content.Context
import android.graphics.Color
import com.solvino.flip.R

class WidgetTransparentPro : BaseWidgetPro() {
    override val layout: Int get() = R.layout.widget_transparent_pro

    override fun getTopColor(context: Context): Int {
        return Color.TRANSPARENT
    }

    override val isTransparent: Boolean
        get() = true

}
