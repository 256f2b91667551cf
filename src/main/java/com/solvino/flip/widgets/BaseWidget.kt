/*
 * Renders a home-screen currency converter widget with a numeric keypad. onUpdate, options changes
 * and updateAllWidgets all lead into updateAppWidget. That method parses the typed entry from
 * WidgetManager, converts it from the first to the second MultiConfigManager currency, fills in
 * the texts and binds each key to a broadcast for WidgetUpdateReceiver. Subclasses supply the
 * layout, the top color and the transparency, and the companion builds the broadcast intents.
 */
package com.solvino.flip.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews
import com.android.billingclient.api.Uu.fjIApSKKJvQ
import com.solvino.flip.CurrencySwitcherActivity
import com.solvino.flip.MainActivity
import com.solvino.flip.R
import com.solvino.flip.DefaultPendingFlags
import com.solvino.flip.services.WidgetUpdateReceiver
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.CustomRemoteViews
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.WidgetManager

abstract class BaseWidget : WidgetManager.WidgetFeatures() {

  abstract val layout: Int

  abstract fun getTopColor(context: Context): Int

  /**
   * When false, the refresh icon and the time text are forced to black to suit a solid background.
   */
  abstract val isTransparent: Boolean

  override fun onEnabled(context: Context) {
  }

  override fun onDisabled(context: Context) {
  }

  override fun onAppWidgetOptionsChanged(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    newOptions: Bundle
  ) {
    updateAppWidget(context, appWidgetManager, appWidgetId)
  }

  override fun onDeleted(context: Context, widgetIds: IntArray) {

  }

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    // Each id renders on its own; updateAppWidget catches its own exceptions, so one failure does
    // not stop the others.
    for (appWidgetId in appWidgetIds) {
      updateAppWidget(context, appWidgetManager, appWidgetId)
    }
  }

  /**
   * Sent to WidgetUpdateReceiver in the "action" extra; the name is also part of the intent
   * action, which keeps each key's PendingIntent apart.
   */
  enum class WidgetAction {
    ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, ZERO, DECIMAL, DELETE, SELECT, REFRESH
  }

  fun setIntent(
    context: Context,
    view: CustomRemoteViews,
    viewId: Int,
    action: WidgetAction
  ) {
    // All keys use request code 0, and Android matches PendingIntents by intent action but not by
    // extras, so the distinct action from makeWidgetIntent is what gives each key its own
    // PendingIntent.
    val pendingIntent = PendingIntent.getBroadcast(
      context.applicationContext,
      0,
      makeWidgetIntent(context.applicationContext, action),
      PendingIntent.FLAG_UPDATE_CURRENT or DefaultPendingFlags
    )
    view.setOnClickPendingIntent(viewId, pendingIntent)
  }

  override fun updateAllWidgets(context: Context) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    // javaClass is the concrete subclass, so only widgets of that type are refreshed.
    val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass))
    for (id in ids) {
      updateAppWidget(context, appWidgetManager, id)
    }
  }

  override fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
  ): Any {
    val views = CustomRemoteViews(context, layout, false)

    try {
      //
      // Get current widget number
      //
      val entry = WidgetManager.getWidgetString(context)
      // An entry that is still not a number after symbol removal throws here; the catch logs it
      // and the home screen keeps its previous content.
      val converted = CurrencyManager.getInstance(context).removeSymbols(entry).toDouble()
      // Fewer than two configured currencies also throws and ends the update the same way.
      val fromCurrency = MultiConfigManager.getInstance(context).currencies[0]
      val toCurrency = MultiConfigManager.getInstance(context).currencies[1]

      // conversion (in chosen currency)
      val result = CurrencyManager.format(
        context,
        CurrencyManager.getInstance(context).convert(fromCurrency, toCurrency, converted),
        toCurrency
      )

      //
      // Set our numbers
      //
      views.setText(
        R.id.fromValue,
        StringBuilder().append(
          if (Utils.showSymbol(context))
            CurrencyManager.getInstance(context).getSymbol(fromCurrency)
          else ""
        )
          .append(entry).toString()
      )

      // Example: with symbols on, a "$" source symbol and entry "12.5", fromValue reads "$12.5";
      // toValue is the target symbol plus 12.5 converted and formatted.
      views.setText(
        R.id.toValue, StringBuilder()
          .append(
            if (Utils.showSymbol(context))
              CurrencyManager.getInstance(context).getSymbol(toCurrency)
            else ""
          )
          .append(result).toString()
      )

      views.setText(
        R.id.fromTitle,
        context.resources.getString(R.string.from) + " " + fromCurrency
      )

      views.setText(
        R.id.toTitle,
        context.resources.getString(R.string.to) + " " + toCurrency
      )

      // If solid set the refresh icon black
      if (!isTransparent) {
        views.setColorFilter(R.id.refresh, Color.BLACK)
        views.setTextColor(R.id.time, Color.BLACK)
      }

      views.setViewVisibility(R.id.titleBarContainer, Utils.showLastUpdated(context))

      views.setText(
        R.id.time,
        context.resources.getString(
          R.string.last_updated_time,
          CurrencySwitcherActivity.getLastUpdateTime(context)
        )
      )

      //
      // Set onClickHandlers
      //
      setIntent(context, views, R.id.refresh, WidgetAction.REFRESH)
      // Digits, decimal and delete each get their own action, so a tap tells the receiver which
      // key was pressed.
      setIntent(context, views, R.id.keypad0, WidgetAction.ZERO)
      setIntent(context, views, R.id.keypad1, WidgetAction.ONE)
      setIntent(context, views, R.id.keypad2, WidgetAction.TWO)
      setIntent(context, views, R.id.keypad3, WidgetAction.THREE)
      setIntent(context, views, R.id.keypad4, WidgetAction.FOUR)
      setIntent(context, views, R.id.keypad5, WidgetAction.FIVE)
      setIntent(context, views, R.id.keypad6, WidgetAction.SIX)
      setIntent(context, views, R.id.keypad7, WidgetAction.SEVEN)
      setIntent(context, views, R.id.keypad8, WidgetAction.EIGHT)
      setIntent(context, views, R.id.keypad9, WidgetAction.NINE)
      setIntent(context, views, R.id.keypadDecimal, WidgetAction.DECIMAL)
      setIntent(context, views, R.id.keypadDelete, WidgetAction.DELETE)

      views.setBackgroundColor(R.id.top, getTopColor(context))

      //
      // Open the app
      //
      val open = PendingIntent.getActivity(
        context.applicationContext, 0, Intent(
          context,
          MainActivity::class.java
        ), PendingIntent.FLAG_UPDATE_CURRENT or DefaultPendingFlags
      )
      // One activity PendingIntent serves both the top area and the title bar.
      views.setOnClickPendingIntent(R.id.top, open)
      views.setOnClickPendingIntent(R.id.titleBarContainer, open)

      // Reached only when all earlier steps succeed; the views are returned either way.
      appWidgetManager.updateAppWidget(appWidgetId, views.views as RemoteViews)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return views
  }

  companion object {
    /**
     * With position left at 0, SEVEN yields the fjIApSKKJvQ.VXwZvld prefix followed by "SEVEN-0";
     * a different action or position gives a separate PendingIntent.
     */
    fun makeWidgetIntent(
      context: Context,
      action: WidgetAction,
      position: Int = 0
    ): Intent {
      val intent = Intent(context.applicationContext, WidgetUpdateReceiver::class.java)
      intent.putExtra("action", action)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.action = fjIApSKKJvQ.VXwZvld + action + "-" + position
      return intent
    }

    fun makeOpenAppIntent(
      context: Context
    ): Intent {
      // CLEAR_TOP closes any activities above an existing MainActivity in its task.
      val intent = Intent(context.applicationContext, MainActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      return intent
    }
  }
}
