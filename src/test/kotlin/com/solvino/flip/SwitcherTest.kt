/*
 * Tests for the currency picker, which is opened with a "type" extra of "from" or "to". The first
 * test searches, checks the ranking in the grid, and taps a row to check that the picker finishes
 * with the chosen code and the type. The second calls filterAndSort on a fixed list to check the
 * ranking alone, with crypto hidden and with use counts added. Each test clears four singletons
 * first.
 */
package com.solvino.flip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.solvino.flip.model.Currency
import com.solvino.flip.utils.ConfigManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitcherTest {

  @Before
  fun freshApp() {
    // The singletons outlive a test; each test starts on its own app and preferences.
    for (owner in listOf(CacheManager::class.java, CurrencyManager::class.java, ConfigManager::class.java,
        MultiConfigManager::class.java)) {
      // Clears the static instance field so that getInstance builds a new manager for this test's
      // application and data.
      owner.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
  }

  private fun open(type: String): CurrencySwitcherActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), CurrencySwitcherActivity::class.java)
      .putExtra("type", type)
    return Robolectric.buildActivity(CurrencySwitcherActivity::class.java, intent).setup().get()
  }

  @Test
  fun searchAndTapReturnsTheChosenCurrency() {
    val activity = open("to")
    val list = activity.findViewById<GridView>(R.id.list)
    // Before any search, the grid lists every currency.
    assertEquals(CurrencyManager.getInstance(activity).currencies.size, list.adapter.count)

    activity.findViewById<EditText>(R.id.searchText).setText("dollar")
    // Advancing the main looper's clock by 100 ms runs whatever the text change posted before the
    // list is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // Major codes get a bonus; then the higher unit value ranks first.
    assertEquals(listOf("USD", "CAD", "AUD"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as Currency).code })
    val row = list.getChildAt(1)
    assertEquals("Canadian Dollar", row.findViewById<TextView>(R.id.title).text.toString())

    // Position 1 is CAD in the order checked above.
    list.performItemClick(row, 1, list.adapter.getItemId(1))

    assertTrue(activity.isFinishing)
    assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    assertEquals("CAD", shadowOf(activity).resultIntent.getStringExtra("chosen"))
    assertEquals("to", shadowOf(activity).resultIntent.getStringExtra("type"))
  }

  @Test
  fun orderRanksUsesOfTheTypeThenMajorCodesThenHigherUnitValue() {
    val activity = open("from")
    // Only the code, the unit value and the crypto flag vary; the code also fills the second
    // argument.
    fun currency(code: String, value: Double, crypto: Boolean = false) =
      Currency(code, code, "", value, 0, 0.0, 0.0, crypto)
    val currencies = listOf(currency("SEK", 10.4), currency("JPY", 154.0), currency("BTC", 0.000016, true),
      currency("EUR", 0.93), currency("CHF", 0.89))
    fun order() = activity.filterAndSort(currencies).map { it.code }

    // The value term is relative to the most valuable unit shown (BTC scores a full 1).
    assertEquals(listOf("EUR", "JPY", "BTC", "CHF", "SEK"), order())

    // With crypto hidden, BTC drops out and the others keep their order.
    Utils.setShowCrypto(activity, false)
    assertEquals(listOf("EUR", "JPY", "CHF", "SEK"), order())

    // Uses count for the picker's own type only.
    repeat(5) { ConfigManager.getInstance(activity).addConfigUse("to", "CHF") }
    // Five "to" uses of CHF leave it in place in this "from" picker, while three "from" uses move
    // SEK to the top.
    repeat(3) { ConfigManager.getInstance(activity).addConfigUse("from", "SEK") }
    assertEquals(listOf("SEK", "EUR", "JPY", "CHF"), order())
  }
}
