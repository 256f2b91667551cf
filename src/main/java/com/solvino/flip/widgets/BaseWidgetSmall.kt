/*
 * Renders a compact widget that shows what one unit of the first configured currency is worth in
 * the second, with a refresh button and a tap-to-open area but no keypad. onUpdate, options
 * changes and updateAllWidgets lead into updateAppWidget. That method builds fresh views, converts
 * the fixed amount and pushes the result; subclasses give the layout and background color.
 */
package com.solvino.flip.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.solvino.flip.CurrencySwitcherActivity
import com.solvino.flip.MainActivity
import com.solvino.flip.R
import com.solvino.flip.DefaultPendingFlags
import com.solvino.flip.utils.ConfigManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.CustomRemoteViews
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.WidgetManager

abstract class BaseWidgetSmall : WidgetManager.WidgetFeatures() {

  abstract val layout: Int

  abstract fun getTopColor(context: Context): Int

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
    // A resize re-renders the widget with the same steps as a regular update.
    updateAppWidget(context, appWidgetManager, appWidgetId)
  }

  override fun onDeleted(context: Context, widgetIds: IntArray) {

  }

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    for (appWidgetId in appWidgetIds) {
      // Each id renders on its own; exceptions are caught inside updateAppWidget.
      updateAppWidget(context, appWidgetManager, appWidgetId)
    }
  }

  fun setIntent(
    context: Context,
    view: CustomRemoteViews,
    viewId: Int,
    action: BaseWidget.WidgetAction
  ) {
    // Uses BaseWidgetPro.makeWidgetIntent, so the action carries a random value and each render
    // gets a new PendingIntent.
    val pendingIntent = PendingIntent.getBroadcast(
      context.applicationContext,
      0,
      BaseWidgetPro.makeWidgetIntent(context.applicationContext, action),
      PendingIntent.FLAG_UPDATE_CURRENT or DefaultPendingFlags
    )
    view.setOnClickPendingIntent(viewId, pendingIntent)
  }

  override fun updateAllWidgets(context: Context) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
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
      ConfigManager.getInstance(context)
      // The amount is always the literal "1", so the widget shows a unit rate rather than a typed
      // entry.
      val converted =
        CurrencyManager.getInstance(context).removeSymbols("1").toDouble()
      views.setText(
        R.id.time,
        CurrencySwitcherActivity.getLastUpdateTime(context, false)
      )
      setIntent(context, views, R.id.refresh, BaseWidget.WidgetAction.REFRESH)
      // The color goes on R.id.root rather than on a top band.
      views.setBackgroundColor(R.id.root, getTopColor(context))

      // Index 0 is the source and 1 the target; fewer than two configured currencies throws into
      // the catch below.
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
          .append("1").toString()
      )

      // Example: with symbols on, "$" and "€" as the symbols and a rate of 0.9, fromValue reads
      // "$1" and toValue reads "€" followed by 0.9 as CurrencyManager formats it.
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

      // The divider and the title bar follow the same setting, so they show and hide together.
      views.setViewVisibility(R.id.dividerTitle, Utils.showLastUpdated(context))
      views.setViewVisibility(R.id.titleBarContainer, Utils.showLastUpdated(context))

      //
      // Open the app
      //
      val open = PendingIntent.getActivity(
        context.applicationContext, 0, Intent(
          context,
          MainActivity::class.java
        ), PendingIntent.FLAG_UPDATE_CURRENT or DefaultPendingFlags
      )
      views.setOnClickPendingIntent(R.id.root, open)
      appWidgetManager.updateAppWidget(appWidgetId, views.views as RemoteViews)
    } catch (e: Exception) {
      // Any failure is only logged; the widget is not pushed, but the views are still returned.
      e.printStackTrace()
    }

    return views
  }
}
