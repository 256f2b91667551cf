package com.solvino.flip

import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.robinhood.ticker.TickerView
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.UpdateManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RatesTest {
  private lateinit var context: Context

  @Before
  fun freshApp() {
    // The singletons outlive a test; each test starts on its own app and files.
    for (owner in listOf(CacheManager::class.java, CurrencyManager::class.java)) {
      owner.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    (UpdateManager::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
      .get(UpdateManager) as ArrayList<*>).clear()
    context = RuntimeEnvironment.getApplication()
    CacheManager.getInstance(context)
  }

  @Test
  fun mainScreenShowsRatesDownloadedFromTheStandIn() {
    RatesStandIn.ensureRunning()
    startAppHost()
    PreferenceManager.getDefaultSharedPreferences(context).edit()
      .putString("saveNumber_currency", "USD").putString("saveNumber_value", "100").commit()

    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor { File(context.filesDir, "currencies.json").exists() && File(context.filesDir, "config.json").exists() }

    assertEquals(standInEur(), eurIn(JSONObject(File(context.filesDir, "currencies.json").readText())), 1e-9)
    assertTrue(JSONObject(File(context.filesDir, "config.json").readText()).has("EUR"))
    assertTrue(standInEur() != bundledEur())
    assertEquals("€" + String.format(Locale.US, "%.2f", 100 * standInEur()), rowValue(main.window.decorView, "EUR"))
  }

  @Test
  fun unreachableServerKeepsCachedThenBundledRates() {
    val cached = JSONObject(bundled("currencies.json"))
    cached.getJSONArray("rates").let { rates ->
      (0 until rates.length()).map { rates.getJSONObject(it) }.first { it.getString("code") == "EUR" }.put("value", 0.5)
    }
    CacheManager.getInstance(context).saveFileContents("currencies.json", cached.toString())
    val manager = CurrencyManager.getInstance(context)
    RatesStandIn.stop()

    try {
      val result = update(force = true)
      // A refused connection fails at once; nothing is saved and the update reports no change.
      waitFor { result() != null }
      assertEquals(false, result())
      assertEquals(0.5, manager.convert("USD", "EUR", 1.0), 1e-9)

      // A cache that no longer parses gives way to the bundled files.
      CacheManager.getInstance(context).saveFileContents("currencies.json", "not json")
      manager.parseCurrencies()
      assertEquals(bundledEur(), manager.convert("USD", "EUR", 1.0), 1e-9)
    } finally {
      RatesStandIn.ensureRunning()
    }
  }

  @Test
  fun throttleHoldsUntilForcedAfterTwoMinutes() {
    RatesStandIn.ensureRunning()
    val now = System.currentTimeMillis()

    // Free users update at most hourly unless forced.
    UpdateManager.setLastUpdateTime(context, now - 30 * 60 * 1000)
    assertEquals(false, update(force = false)())
    // The config, due at once, downloads meanwhile without moving the rates' update time.
    waitFor { File(context.filesDir, "config.json").exists() }
    assertEquals(now - 30 * 60 * 1000, UpdateManager.getLastUpdateTime(context))
    // A forced update still waits two minutes.
    UpdateManager.setLastUpdateTime(context, now - 60 * 1000)
    assertEquals(false, update(force = true)())

    UpdateManager.setLastUpdateTime(context, now - 2 * 60 * 1000 - 1000)
    val forced = update(force = true)
    waitFor { forced() != null }
    assertEquals(true, forced())
    assertTrue(UpdateManager.getLastUpdateTime(context) >= now)
  }

  /** Starts a foreground update; the returned function gives the callback's answer, null until there is one. */
  private fun update(force: Boolean): () -> Boolean? {
    var answer: Boolean? = null
    UpdateManager.updateCurrencies(context, force, false) { answer = it }
    return { answer }
  }

  /** The value shown in the main screen's row of the given currency. */
  private fun rowValue(view: View, code: String): String? {
    if (view !is ViewGroup) return null
    val currency = view.findViewById<TextView>(R.id.currency)
    val value = view.findViewById<View>(R.id.value)
    if (currency?.parent === view && currency.text.toString() == code && value is TickerView) return value.text
    return (0 until view.childCount).firstNotNullOfOrNull { rowValue(view.getChildAt(it), code) }
  }

  private fun bundled(file: String) = context.assets.open(file).bufferedReader().use { it.readText() }

  private fun bundledEur() = eurIn(JSONObject(bundled("currencies.json")))

  private fun eurIn(currencies: JSONObject): Double {
    val rates = currencies.getJSONArray("rates")
    return (0 until rates.length()).map { rates.getJSONObject(it) }.first { it.getString("code") == "EUR" }.getDouble("value")
  }

  /** EUR on the latest date of the stand-in's history. */
  private fun standInEur(): Double {
    val lines = File("stubs/rates/history.csv").readLines().filter { it.isNotBlank() }
    return lines.last().split(",")[lines.first().split(",").indexOf("EUR")].toDouble()
  }
}
