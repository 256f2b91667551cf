/*
 * Draws a rectangle filled with themeColor, with a short label of one or two letters centered on
 * it. Assigning name trims it, derives the label, uppercases it and invalidates the drawable, so
 * the next draw shows the new text in black or white, whichever contrasts with the fill.
 */
package com.solvino.flip.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.solvino.flip.utils.ColorManager

class BlankFlagDrawable : Drawable() {

  var flagText: String = ""
  var name: String? = ""
    set(name) {
      // A null or blank name leaves the label empty.
      flagText = formatText(name?.trim()?.toString()).toUpperCase()
      field = name
      invalidateSelf()
    }
  var themeColor: Int = Color.BLACK

  private val backgroundPaint: Paint by lazy { Paint() }
  private val paint: Paint by lazy {
    Paint().apply {
      typeface = Typeface.DEFAULT_BOLD
      isFakeBoldText = true
      isAntiAlias = true
      textAlign = Paint.Align.CENTER
    }
  }

  /**
   * Builds a short flag label from a name using different rules depending
   * on what sort of input it is
   */
  private fun formatText(name: String?): String {
    if (name.isNullOrEmpty()) return ""
    val spaces = (0 until name.length).fold(0) { sum, i -> if (name[i] == ' ') sum + 1 else sum }
    return if (spaces > 0) {
      // The name has been trimmed, so a space is never last; "new york" gives "ny", then "NY".
      name[0].toString() + name[name.indexOf(' ') + 1]
    } else if (name.length > 1) {
      // Keeps the first and last characters plus any already equal to their uppercase form
      // (capitals, digits), then takes two; "abCd" keeps "aCd" and gives "AC". Length above one
      // guarantees two survivors.
      name.filterIndexed { index, c -> index == 0 || index == name.length - 1 || c.toUpperCase() == c }.substring(0, 2)
    } else {
      name[0].toString()
    }
  }

  override fun draw(canvas: Canvas) {
    backgroundPaint.color = themeColor
    canvas.drawRect(bounds, backgroundPaint)
    // A brightness above 200 counts as a light fill and gets black text.
    paint.color = if (ColorManager.getBrightness(themeColor) > 200) Color.BLACK else Color.WHITE
    // Size follows canvas height, not bounds; a 230 px canvas gives 100 px text.
    paint.textSize = canvas.height / 2.3f
    // Shifts the baseline so the glyph box from ascent to descent is centered vertically on
    // bounds.
    val yPos = bounds.centerY() + ((paint.descent() - paint.ascent()) / 2 - paint.descent())
    canvas.drawText(flagText, bounds.centerX().toFloat(), yPos, paint)
  }

  /**
   * Alpha and color filters are ignored, so neither affects drawing.
   */
  override fun setAlpha(alpha: Int) {
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

}
