/*
 * Checks that a custom rate entered through the add screen overrides the downloaded rate on the
 * main screen until it is deleted, and that a stored rate answers lookups both ways. Both tests
 * share CustomRateHelper's saved list, which clear empties before and after each test so no rate
 * carries over.
 */
package com.solvino.flip

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.model.CustomRateConfig
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.CustomRateHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CustomRatesTest {
  private val app: Application get() = RuntimeEnvironment.getApplication()

  @Before
  @After
  fun clear() {
    // Clearing the in-memory list alone is not enough; saving straight after writes the empty list
    // to storage, so a later load finds nothing either.
    CustomRateHelper.getSavedConfigs(app).clear()
    CustomRateHelper.saveSavedConfigs(app)
  }

  /** The value the main screen shows in the row of [code], after it comes back to the front. */
  private fun shownValue(main: ActivityController<MainActivity>, code: String): String =
    mainRows(main).first { it.currency.text.toString() == code }.value.text.toString()

  @Test
  fun addedCustomRateDrivesTheMainScreenUntilDeleted() {
    startAppHost()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Keys 1 and 0 enter 10, the amount the 20 EUR check below rests on.
    tapKey(main.get(), "1")
    tapKey(main.get(), "0")
    val downloaded = shownValue(main, "EUR")

    val controller = Robolectric.buildActivity(CustomRatesActivity::class.java).setup()
    val rates = controller.get()
    val list = rates.findViewById<RecyclerView>(R.id.list)
    assertEquals(app.getString(R.string.you_dont_have_any_custom_rates_yet), list.rowText(0, R.id.title))
    rates.findViewById<View>(R.id.fab).performClick()
    val add = Robolectric.buildActivity(AddCustomRateActivity::class.java,
        shadowOf(rates).nextStartedActivity).setup().get()
    add.findViewById<EditText>(R.id.fromAmount).setText("1")
    pickCurrency(add, add.findViewById(R.id.fromSelector), "USD")
    pickCurrency(add, add.findViewById(R.id.toSelector), "EUR")
    add.findViewById<EditText>(R.id.toAmount).setText("2")
    add.findViewById<View>(R.id.addButton).performClick()
    // After the rates screen is paused and resumed, its list shows the rate just added.
    controller.pause().resume()
    settle(list)
    assertEquals(app.getString(R.string.set_custom_rate_at, CurrencyManager.format(app, 1.0, "USD"), "USD",
        CurrencyManager.format(app, 2.0, "EUR"), "EUR"), list.rowText(0, R.id.title))

    val custom = shownValue(main, "EUR")
    assertNotEquals(downloaded, custom)
    // With 1 USD set at 2 EUR, the 10 entered shows as 20 EUR; removeSymbols strips the currency
    // sign so the text compares with the bare format.
    assertEquals(CurrencyManager.format(app, 20.0, "EUR"), CurrencyManager.getInstance(app).removeSymbols(custom))

    list.getChildAt(0).findViewById<View>(R.id.delete).performClick()
    settle(list)
    assertEquals(app.getString(R.string.you_dont_have_any_custom_rates_yet), list.rowText(0, R.id.title))
    // Deleting the only custom rate brings back the downloaded value seen before it was added.
    assertEquals(downloaded, shownValue(main, "EUR"))
  }

  @Test
  fun customRateIsUsedBothWaysRoundUntilRemoved() {
    val rate = CustomRateConfig("USD", 2.0, "EUR", 5.0, CustomRateHelper.generateId())
    CustomRateHelper.addSavedConfig(app, rate)
    // 2 USD for 5 EUR gives 5 / 2 = 2.5 EUR per USD, and the reverse lookup inverts it to 2 / 5 =
    // 0.4; a pair with no saved rate gives null.
    assertEquals(2.5, CustomRateHelper.getCustomRate(app, "USD", "EUR")!!, 1e-9)
    assertEquals(0.4, CustomRateHelper.getCustomRate(app, "EUR", "USD")!!, 1e-9)
    assertNull(CustomRateHelper.getCustomRate(app, "USD", "GBP"))
    // convert uses the custom rate too: 10 EUR times 0.4 is 4 USD.
    assertEquals(4.0, CurrencyManager.getInstance(app).convert("EUR", "USD", 10.0), 1e-9)

    CustomRateHelper.remove(app, rate.id)
    assertNull(CustomRateHelper.getCustomRate(app, "USD", "EUR"))
  }
}
