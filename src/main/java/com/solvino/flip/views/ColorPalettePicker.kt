/*
 * Shows a grid of colored circles, up to five per row, built from `colors` into the layout's rows
 * container. Each circle is tinted with its color, and the one equal to `chosenColor` gets a white
 * tick. Tapping a circle passes its color to the listener, if one is set. `setChosenColor` and
 * `updateColors` rebuild the grid, but assigning `colors` does not. Callers should therefore
 * assign `colors` first and then call `setChosenColor`. Every constructor runs `init`, so the grid
 * exists as soon as the view is built.
 */
package com.solvino.flip.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.solvino.flip.R
import kotlin.math.ceil

class ColorPalettePicker : RelativeLayout {

  companion object {
    /**
     * Default palette, shared by all instances through the companion object; `colors` starts out
     * pointing at this same array.
     */
    var regularColors = intArrayOf(
        0xFF02B268.toInt(), 0xFF00B241.toInt(), 0xFF50CC74.toInt(),
        0xFF232FFF.toInt(), 0xFFF44336.toInt(), 0xFFE91E63.toInt(), 0xFF9C27B0.toInt(),
        0xFF673ab7.toInt(), 0xFF3f51b5.toInt(), 0xFF4285F4.toInt(),
        0xFF2196F3.toInt(), 0xFF03A9F4.toInt(), 0xFF00BCD4.toInt(), 0xFF009688.toInt(),
        0xFF4CAF50.toInt(), 0xFF8BC34A.toInt(), 0xFFff9800.toInt(),
        0xFFFF5722.toInt(), 0xFF795548.toInt(), 0xFF9E9E9E.toInt(),
        0xFF607D8B.toInt(), 0xFF424242.toInt(), 0xFF1DE9B6.toInt(), 0xFF000000.toInt(),
        0xFF236FED.toInt(),
        0xFFFFFFFF.toInt(), 0xFF101010.toInt())

    /**
     * Short palette that `ColorPreference` substitutes when its `minColors` flag is on.
     */
    var minColors = intArrayOf(0xFFFFFFFF.toInt(), 0xFF212121.toInt(), 0xFF000000.toInt())
  }

  interface OnColorChosen {
    fun onColorChosen(color: Int)
  }

  internal var context: Context
  internal var listener: OnColorChosen? = null
  internal var circleContainer: LinearLayout? = null
  /**
   * Starts at 0, which matches no entry in either palette since all of them are opaque, so no tick
   * shows until `setChosenColor` is called.
   */
  internal var chosenColor = 0

  /**
   * The colors that are displayed as options
   */
  var colors = regularColors

  fun setChosenColor(chosenColor: Int) {
    this.chosenColor = chosenColor
    updateColors()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    this.context = context
    init()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
    this.context = context
    init()
  }


  constructor(context: Context) : super(context) {
    this.context = context
    init()
  }

  private fun init() {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.color_palette_picker, this, true)
    circleContainer = findViewById<LinearLayout>(R.id.rows)
    updateColors()
  }

  fun setListener(listener: OnColorChosen) {
    this.listener = listener
  }

  fun updateColors() {
    // Clears old rows first so repeated calls replace the grid instead of appending to it.
    circleContainer?.removeAllViews()
    // Rounds up so a partial last row is kept: 27 colors gives 5.4, so 6 rows; 3 colors gives 1
    // row.
    val rows = ceil((colors.size / 5.toFloat()).toDouble()).toInt()
    val backgroundViews = intArrayOf(R.id.background1, R.id.background2, R.id.background3, R.id.background4, R.id.background5)
    val checkViews = intArrayOf(R.id.tick1, R.id.tick2, R.id.tick3, R.id.tick4, R.id.tick5)
    for (row in 0 until rows) {
      val rowView = LayoutInflater.from(context).inflate(R.layout.color_palette_picker_row, null)

      for (col in 0..4) {
        // Row-major index into `colors`: row 5, col 1 gives 26, the last of 27 colors.
        val i = (row * 5) + col
        if (i < colors.size) {
          rowView.findViewById<ImageView>(backgroundViews[col]).visibility = View.VISIBLE
          rowView.findViewById<ImageView>(backgroundViews[col]).setColorFilter(colors[i], PorterDuff.Mode.SRC_IN)
          rowView.findViewById<ImageView>(backgroundViews[col]).setOnClickListener {
            // The listener is checked at click time, so one set after the grid is built still
            // receives clicks.
            if (listener != null) {
              listener!!.onColorChosen(colors[i])
            }
          }
          // Check if it's selected color
          if (colors[i] == chosenColor) {
            rowView.findViewById<ImageView>(checkViews[col]).visibility = View.VISIBLE
            rowView.findViewById<ImageView>(checkViews[col]).setColorFilter(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
          } else {
            rowView.findViewById<ImageView>(checkViews[col]).visibility = View.GONE
          }
        } else {
          // Slots past the end are hidden: with 27 colors, columns 2 to 4 of the last row are
          // gone.
          rowView.findViewById<ImageView>(checkViews[col]).visibility = View.GONE
          rowView.findViewById<ImageView>(backgroundViews[col]).visibility = View.GONE
        }
      }
      circleContainer?.addView(rowView)
    }
  }

}
