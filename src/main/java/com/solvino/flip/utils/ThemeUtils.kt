package com.solvino.flip.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable

object ThemeUtils {

  /**
   * Applies the night mode setting before the screen takes [themeRes], so the theme resolves
   * against the chosen day or night resources.
   */
  fun resolveTheme(context: Context, themeRes: Int): Int {
    Utils.setNightMode(context)
    return themeRes
  }

  /**
   * The action bar in the theme color, with a bottom edge of [edgeDp] dp in its darker shade.
   */
  fun getActionBarBackground(context: Context, edgeDp: Int): Drawable {
    val edge = dpToPx(edgeDp, context).toInt()
    val bar = InsetDrawable(ColorDrawable(ColorManager.getPrimaryColor(context)), 0, 0, 0, edge)
    return LayerDrawable(arrayOf(ColorDrawable(ColorManager.getPrimaryDarkColor(context)), bar))
  }
}
