/*
 * Tests for the keypad, small and pro home screen widgets, driven through Robolectric's shadow
 * AppWidgetManager. Each test creates a widget through the shadow and reads its views, then clicks
 * keys or sends broadcasts and reads the texts again. Setup resets the singletons and caches rates
 * in which 1 USD is 0.5 EUR. It also sets the multi configs to USD, EUR and GBP and turns off
 * widget symbols, so every expected number follows from 0.5; for example, 12 USD shows as 6.00
 * EUR.
 */
package com.solvino.flip

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.solvino.flip.utils.ConfigManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.widgets.BaseWidget
import com.solvino.flip.widgets.Widget
import com.solvino.flip.widgets.WidgetListService
import com.solvino.flip.widgets.WidgetPro
import com.solvino.flip.widgets.WidgetSmall
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
  private lateinit var context: Context
  private lateinit var host: ShadowAppWidgetManager

  @Before
  fun freshApp() {
    // The singletons outlive a test; each test starts on its own app, with USD -> EUR at 0.5.
    for (owner in listOf(CacheManager::class.java, CurrencyManager::class.java, ConfigManager::class.java,
        MultiConfigManager::class.java)) {
      // Clears each static instance so that the managers reload from this test's cache and
      // preferences.
      owner.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    context = RuntimeEnvironment.getApplication()
    // The bundled rates are copied with EUR set to 0.5 and saved as the cached currencies.json,
    // which the managers read instead.
    val rates = JSONObject(context.assets.open("currencies.json").bufferedReader().use { it.readText() })
    rates.getJSONArray("rates").let { list ->
      (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("code") == "EUR" }.put("value", 0.5)
    }
    CacheManager.getInstance(context).saveFileContents("currencies.json", rates.toString())
    PreferenceManager.getDefaultSharedPreferences(context).edit()
      .putString("multi-configs", "USD,EUR,GBP").putBoolean("showSymbolWidget", false).commit()
    host = shadowOf(AppWidgetManager.getInstance(context))
  }

  private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

  @Test
  fun typingOnTheKeypadWidgetConverts() {
    // The view is fetched again before each press, and after the last one, so each read sees the
    // widget's latest views.
    val id = host.createWidget(Widget::class.java, R.layout.widget)
    for (key in listOf(R.id.keypad1, R.id.keypad2, R.id.keypadDecimal)) {
      host.getViewFor(id).findViewById<View>(key).performClick()
      // Draining the looper lets each press take effect before the next key.
      shadowOf(Looper.getMainLooper()).idle()
    }

    val widget = host.getViewFor(id)
    assertEquals("12.", text(widget, R.id.fromValue))
    // 12 times 0.5 is 6, shown with two decimals, while the from side keeps the typed point as
    // "12.".
    assertEquals("6.00", text(widget, R.id.toValue))
    assertEquals("From USD", text(widget, R.id.fromTitle))
    assertEquals("To EUR", text(widget, R.id.toTitle))

    // The start is recorded on the application's shadow, not on an activity.
    widget.findViewById<View>(R.id.top).performClick()
    assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
  }

  @Test
  fun smallWidgetShowsTheRate() {
    val widget = host.getViewFor(host.createWidget(WidgetSmall::class.java, R.layout.widget_small))
    assertEquals("1", text(widget, R.id.fromValue))
    // One unit of USD at 0.5 shows as 0.50.
    assertEquals("0.50", text(widget, R.id.toValue))
  }

  @Test
  fun proWidgetIsGatedThenListsTheCurrencies() {
    val id = host.createWidget(WidgetPro::class.java, R.layout.widget_pro)
    // Without a purchase, the pro layout has no list.
    assertNull(host.getViewFor(id).findViewById<ListView>(R.id.list))

    // Paid state, as a purchase would store it.
    context.getSharedPreferences("iap", Context.MODE_PRIVATE).edit().putBoolean("purchased", true).commit()
    val paid = host.createWidget(WidgetPro::class.java, R.layout.widget_pro)
    assertNotNull(host.getViewFor(paid).findViewById<ListView>(R.id.list))

    // Type 2 on the keypad, then tap the EUR row, as their intents would.
    context.sendBroadcast(BaseWidget.makeWidgetIntent(context, BaseWidget.WidgetAction.TWO))
    context.sendBroadcast(BaseWidget.makeWidgetIntent(context, BaseWidget.WidgetAction.SELECT).putExtra("selected", 1))
    // Draining the looper delivers both broadcasts before the list is built.
    shadowOf(Looper.getMainLooper()).idle()

    // The host knows which provider a bound widget belongs to; the list reads it.
    host.putWidgetInfo(paid, AppWidgetProviderInfo().apply { provider = ComponentName(context, WidgetPro::class.java) })
    val factory = Robolectric.setupService(WidgetListService::class.java)
      .onGetViewFactory(Intent().putExtra("appWidgetId", paid))
    // Each RemoteViews is applied into a plain parent to get views whose texts can be read.
    val rows = (0 until factory.count).map { factory.getViewAt(it).apply(context, FrameLayout(context)) }
    assertEquals(listOf("USD", "EUR", "GBP"), rows.map { text(it, R.id.currency) })
    // Selecting row 1 makes EUR the typed side at 2, so USD shows 2 / 0.5 = 4.00.
    assertEquals("4.00", text(rows[0], R.id.value))
    assertEquals("2", text(rows[1], R.id.value))
  }
}
