/*
 * Receives widget keypad broadcasts and edits the saved amount string one key press at a time.
 * Each onReceive loads the saved string into fromValue, applies the action through the press
 * methods, then saves the result and redraws all widgets, so fromValue carries nothing between
 * broadcasts. SELECT and REFRESH leave the string unchanged but still trigger the save and redraw.
 */
package com.solvino.flip.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.solvino.flip.utils.WidgetManager
import com.solvino.flip.widgets.BaseWidget.WidgetAction

/**
 * Controller for updating a widget
 */
class WidgetUpdateReceiver : BroadcastReceiver() {

  /**
   * The current text value that the widget has
   */
  internal var fromValue = ""

  fun pressNumber(num: Int) {
    // check for 0
    if (fromValue == "0") fromValue = ""
    // After the reset above, pressing 0 on "0" yields "0" again. Numbers below zero are ignored.
    if (num == 0 && canUseZero()) {
      appendFromValue("0")
    } else if (num > 0) {
      appendFromValue(num.toString())
    }
  }

  fun canUseZero(): Boolean {
    return !(fromValue == "0")
  }

  fun pressDecimal() {
    if (canUseDecimal()) appendFromValue(".")
  }

  fun canUseDecimal(): Boolean {
    // Only one decimal point is allowed, so "1.5" rejects another.
    return !(fromValue.contains("."))
  }

  /**
   * Backspace on a one-character string resets it to "0" rather than empty: "7" becomes "0" and
   * "12" becomes "1".
   */
  fun pressBackspace() {
    if (fromValue.isNotEmpty()) {
      // delete if we only have one digit left
      if (fromValue.length == 1) pressDelete()
      else fromValue = fromValue.substring(0, fromValue.length - 1)
    }
  }

  fun pressDelete() {
    fromValue = "0"
  }

  fun appendFromValue(string: String) {
    fromValue += string
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null || intent == null) return
    // Broadcasts without a WidgetAction extra are dropped before any state is read or written.
    val action = intent.getSerializableExtra("action") as? WidgetAction ?: return

    fromValue = WidgetManager.getWidgetString(context)
    when (action) {
      WidgetAction.ONE -> pressNumber(1)
      WidgetAction.TWO -> pressNumber(2)
      WidgetAction.THREE -> pressNumber(3)
      WidgetAction.FOUR -> pressNumber(4)
      WidgetAction.FIVE -> pressNumber(5)
      WidgetAction.SIX -> pressNumber(6)
      WidgetAction.SEVEN -> pressNumber(7)
      WidgetAction.EIGHT -> pressNumber(8)
      WidgetAction.NINE -> pressNumber(9)
      WidgetAction.ZERO -> pressNumber(0)
      WidgetAction.DECIMAL -> pressDecimal()
      WidgetAction.DELETE -> pressBackspace()
      // The selected index defaults to 0 when the extra is missing.
      WidgetAction.SELECT -> WidgetManager.setWidgetSelected(context, intent.getIntExtra("selected", 0))
      WidgetAction.REFRESH ->
        ContextCompat.startForegroundService(context, Intent(context, ForceWidgetUpdateService::class.java))
    }
    WidgetManager.setWidgetString(context, fromValue)
    WidgetManager.updateAllWidgets(context)
  }

}
