/*
 * Solid keypad converter widget that uses R.layout.widget, is never transparent and takes its top
 * color from ColorManager's primary color.
 */
package com.solvino.flip.widgets

import android.content.Context
import com.solvino.flip.R
import com.solvino.flip.utils.ColorManager

class Widget : BaseWidget() {

  override val layout = R.layout.widget

  override val isTransparent: Boolean
    get() = false

  override fun getTopColor(context: Context): Int {
    return ColorManager.getPrimaryColor(context)
  }
}
