/*
 * Settings row that shows a title and a swatch of the current color. Tapping the row opens an
 * `AlertDialog` holding a `ColorPalettePicker`. Picking a color closes the dialog, stores the int
 * under this preference's key in the default shared preferences, retints the swatch and refreshes
 * all widgets. The starting color comes from `ColorManager`, chosen by key when the preference is
 * created from attributes. Any open dialog is dismissed when the preference is removed.
 */
package com.solvino.flip.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import com.solvino.flip.R
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.WidgetManager

class ColorPreference : Preference {
  internal var title = ""
  /**
   * Namespace used by `initAttrs` to read the standard `android:title` attribute.
   */
  internal var ANDROID_NS = "http://schemas.android.com/apk/res/android"
  internal var dialog: AlertDialog? = null
  internal var minColors = false
  /**
   * Stays black when built without attributes, until `setDefaultColor` is called.
   */
  internal var defaultColor = Color.BLACK
  internal var colorImage: ImageView? = null
  internal var titleView: TextView? = null

  override fun onPrepareForRemoval() {
    super.onPrepareForRemoval()
    dismiss()
  }

  private fun dismiss() {
    dialog?.dismiss()
  }

  constructor(context: Context) : super(context) {
    layoutResource = R.layout.settings_item_color_layout
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    layoutResource = R.layout.settings_item_color_layout
    initAttrs(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    layoutResource = R.layout.settings_item_color_layout
    initAttrs(context, attrs)
  }

  /**
   * Show the color picker dialog
   */
  private fun showDialog() {
    val v = ColorPalettePicker(context)
    if (minColors) {
      // Must happen before `setChosenColor`, because only that call rebuilds the grid with the
      // current palette.
      v.colors = ColorPalettePicker.minColors
    }
    v.setChosenColor(defaultColor)
    dialog = AlertDialog.Builder(context)
        .setTitle(R.string.choose_color)
        .setCancelable(true)
        .setView(v)
        .setNegativeButton(R.string.cancel, { _, _ -> })
        .create()
    v.setListener(object : ColorPalettePicker.OnColorChosen {
      override fun onColorChosen(color: Int) {
        dialog!!.dismiss()
        // `commit()` returns after the write, so the new value is stored before `updateAllWidgets`
        // runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, color).commit()
        setDefaultColor(color)
        WidgetManager.updateAllWidgets(context)
      }
    })
    dialog!!.show()
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    val preference = holder.itemView
    titleView = holder.findViewById(android.R.id.title) as TextView
    titleView?.text = title
    colorImage = holder.findViewById(R.id.color) as ImageView
    // Reapplied on every bind, since the row view can be recreated and would otherwise lose its
    // tint.
    colorImage!!.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
    preference.setOnClickListener { showDialog() }
  }

  fun initAttrs(context: Context, attrs: AttributeSet) {
    // A resource reference yields a nonzero id; 0 means the title was given literally or not at
    // all, which ends up as an empty string.
    val titleId = attrs.getAttributeResourceValue(ANDROID_NS, "title", 0)
    if (titleId != 0) {
      title = this.context.resources.getString(titleId)
    } else {
      title = attrs.getAttributeValue(ANDROID_NS, "title") ?: ""
    }
    // The key is already set by the superclass constructor from attributes; "selectedColor" reads
    // the selected color, and any other key reads the primary color.
    defaultColor = when(key) {
      "selectedColor" -> ColorManager.getSelectedColor(context)
      else -> ColorManager.getPrimaryColor(context)
    }
  }

  fun setDefaultColor(color: Int) {
    defaultColor = color
    // Before the first bind `colorImage` is null, and the next bind applies `defaultColor`
    // instead.
    colorImage?.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
  }

  fun setMinColors(minColors: Boolean) {
    this.minColors = minColors
  }
}
