/*
 * Renders the list-based keypad converter widget when ProMode reports a purchase, and otherwise
 * only the upgrade layout. For purchasers, updateAppWidget binds R.id.list to WidgetListService
 * and routes list item taps through a template PendingIntent to WidgetUpdateReceiver. It also
 * wires the refresh, keypad and open-app handlers. onUpdate, options changes and updateAllWidgets
 * all lead into updateAppWidget, and subclasses supply the layout, color and transparency.
 */
package com.solvino.flip.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.solvino.flip.CurrencySwitcherActivity
import com.solvino.flip.MainActivity
import com.solvino.flip.R
import com.solvino.flip.DefaultPendingFlags
import com.solvino.flip.services.WidgetUpdateReceiver
import com.solvino.flip.utils.CustomRemoteViews
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.WidgetManager
import s0.NtA.SujKJQxN

abstract class BaseWidgetPro : WidgetManager.WidgetFeatures() {

  abstract val layout: Int

  abstract fun getTopColor(context: Context): Int

  /**
   * When false, the refresh icon and the time text are set to black.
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
      updateAppWidget(context, appWidgetManager, appWidgetId)
    }
  }

  fun setIntent(
    context: Context,
    view: CustomRemoteViews,
    viewId: Int,
    action: BaseWidget.WidgetAction
  ) {
    // Every key shares request code 0; the random action from makeWidgetIntent keeps their
    // PendingIntents apart.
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
    // Checked on every render, so a widget added before purchase gets the full layout at the first
    // update after buying.
    if (ProMode.hasPurchased(context)) {
      val views = CustomRemoteViews(context, layout, false)

      try {
        // Bind the list to the remote views service
        val svcIntent = Intent(context, WidgetListService::class.java)
        // The widget id travels to the service under the SujKJQxN.UALXDHPTFDqlRpu key.
        svcIntent.putExtra(SujKJQxN.UALXDHPTFDqlRpu, appWidgetId)
        svcIntent.putExtra("random", Math.random())
        // Intent.toUri writes the extras, including the widget id and the random value, into the
        // data URI. Intent matching ignores extras but not data, so each widget and each render
        // gets a distinct adapter intent.
        svcIntent.data = Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.list, svcIntent)

        // Clicks on list items are broadcast to the update receiver
        val intent = Intent(context.applicationContext, WidgetUpdateReceiver::class.java)
        // Collection rows cannot hold their own PendingIntents; each tap merges the row's fill-in
        // intent into this template.
        val pendingIntent = PendingIntent.getBroadcast(
          context.applicationContext, 0, intent,
          PendingIntent.FLAG_UPDATE_CURRENT or DefaultPendingFlags
        )
        views.setPendingIntentTemplate(R.id.list, pendingIntent)

        views.setViewVisibility(R.id.titleBarContainer, Utils.showLastUpdated(context))

        // If solid set the refresh icon black
        if (!isTransparent) {
          views.setColorFilter(R.id.refresh, Color.BLACK)
          views.setTextColor(R.id.time, Color.BLACK)
        }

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
        setIntent(context, views, R.id.refresh, BaseWidget.WidgetAction.REFRESH)
        // Every key, including delete and decimal, reuses the WidgetAction values of BaseWidget.
        setIntent(context, views, R.id.keypad0, BaseWidget.WidgetAction.ZERO)
        setIntent(context, views, R.id.keypad1, BaseWidget.WidgetAction.ONE)
        setIntent(context, views, R.id.keypad2, BaseWidget.WidgetAction.TWO)
        setIntent(context, views, R.id.keypad3, BaseWidget.WidgetAction.THREE)
        setIntent(context, views, R.id.keypad4, BaseWidget.WidgetAction.FOUR)
        setIntent(context, views, R.id.keypad5, BaseWidget.WidgetAction.FIVE)
        setIntent(context, views, R.id.keypad6, BaseWidget.WidgetAction.SIX)
        setIntent(context, views, R.id.keypad7, BaseWidget.WidgetAction.SEVEN)
        setIntent(context, views, R.id.keypad8, BaseWidget.WidgetAction.EIGHT)
        setIntent(context, views, R.id.keypad9, BaseWidget.WidgetAction.NINE)
        setIntent(context, views, R.id.keypadDecimal, BaseWidget.WidgetAction.DECIMAL)
        setIntent(context, views, R.id.keypadDelete, BaseWidget.WidgetAction.DELETE)

        // Here the color goes behind the list, and only the title bar opens the app.
        views.setBackgroundColor(R.id.list, getTopColor(context))

        //
        // Open the app
        //
        val open = PendingIntent.getActivity(
          context.applicationContext, 0, Intent(
            context,
            MainActivity::class.java
          ), PendingIntent.FLAG_UPDATE_CURRENT or DefaultPendingFlags
        )
        views.setOnClickPendingIntent(R.id.titleBarContainer, open)
        appWidgetManager.updateAppWidget(appWidgetId, views.views as RemoteViews)
      } catch (e: Exception) {
        // A failure in any step is only logged; the widget keeps its earlier content, but the
        // views are still returned.
        e.printStackTrace()
      }

      return views
    } else {
      // The upgrade layout is pushed with no click handlers set here.
      val views = CustomRemoteViews(context, R.layout.widget_upgrade, false)
      appWidgetManager.updateAppWidget(appWidgetId, views.views as RemoteViews)
      return views
    }
  }

  companion object {
    /**
     * Math.random() in the action gives every call a new intent identity, so keys never share a
     * PendingIntent; the enum still travels in the "action" extra.
     */
    fun makeWidgetIntent(context: Context, action: BaseWidget.WidgetAction): Intent {
      val intent = Intent(context.applicationContext, WidgetUpdateReceiver::class.java)
      intent.putExtra("action", action)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.action = "buttonPress " + action + " " + Math.random()
      return intent
    }
  }
}
