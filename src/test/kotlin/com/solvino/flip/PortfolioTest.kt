/*
 * Checks portfolio holdings: one added through AddPortfolioActivity is listed with its current and
 * purchase values, holdings survive a dropped in-memory cache, and the add button enables only for
 * two picked currencies and valid numbers. PortfolioHelper keeps holdings in a list that
 * saveSavedConfigs writes out, and clear empties both before and after every test.
 */
package com.solvino.flip

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.model.PortfolioItem
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.PortfolioHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PortfolioTest {
  private val app: Application get() = RuntimeEnvironment.getApplication()

  /** What a restart of the app does to the helper: its memory is gone, the stored holdings stay. */
  private fun forgetCache() = PortfolioHelper.getSavedConfigs(app).clear()

  @Before
  @After
  fun clear() {
    forgetCache()
    // Saving right after clearing writes an empty list, so stored holdings from other tests are
    // gone too.
    PortfolioHelper.saveSavedConfigs(app)
  }

  @Test
  fun addedHoldingIsListedWithItsValueAndDeleted() {
    val controller = Robolectric.buildActivity(PortfolioActivity::class.java).setup()
    val portfolio = controller.get()
    val list = portfolio.findViewById<RecyclerView>(R.id.list)
    // With no holdings the list shows a single placeholder row.
    assertEquals(app.getString(R.string.you_dont_have_any_holdings), list.rowText(0, R.id.title))

    portfolio.findViewById<View>(R.id.fab).performClick()
    val add = Robolectric.buildActivity(AddPortfolioActivity::class.java,
        shadowOf(portfolio).nextStartedActivity).setup().get()
    add.findViewById<EditText>(R.id.fromAmount).setText("100")
    pickCurrency(add, add.findViewById(R.id.fromSelector), "USD")
    pickCurrency(add, add.findViewById(R.id.toSelector), "EUR")
    add.findViewById<EditText>(R.id.toAmount).setText("90")
    add.findViewById<View>(R.id.addButton).performClick()
    // A valid add finishes the add screen.
    assertTrue(add.isFinishing)

    controller.pause().resume()
    settle(list)
    val currencies = CurrencyManager.getInstance(app)
    val euro = currencies.getSymbol("EUR")
    val value = currencies.convert("USD", "EUR", 100.0)
    // The value row is the present conversion of the 100 USD held, while purchasedValue shows the
    // 90 EUR paid followed by the code.
    assertEquals(euro + CurrencyManager.format(app, value, "EUR"), list.rowText(0, R.id.value))
    assertEquals(euro + CurrencyManager.format(app, 90.0, "EUR") + " EUR", list.rowText(0, R.id.purchasedValue))

    list.getChildAt(0).findViewById<View>(R.id.delete).performClick()
    settle(list)
    assertEquals(app.getString(R.string.you_dont_have_any_holdings), list.rowText(0, R.id.title))
  }

  @Test
  fun holdingsOutliveARestartAndAreDeletedById() {
    // The rate 0.9 is 90 EUR over 100 USD.
    val bought = PortfolioItem(PortfolioHelper.generateId(), 100.0, "USD", "EUR", 0.9)
    val kept = PortfolioItem(PortfolioHelper.generateId(), 2.0, "GBP", "USD", 1.25)
    PortfolioHelper.addSavedConfig(app, bought)
    PortfolioHelper.addSavedConfig(app, kept)
    forgetCache()
    // forgetCache drops the memory copy, so this reads the holdings back from storage in the order
    // they were added.
    assertEquals(listOf(bought, kept), PortfolioHelper.getSavedConfigs(app))

    // remove saves at once: after the memory is dropped again only kept comes back.
    PortfolioHelper.remove(app, bought.id)
    forgetCache()
    assertEquals(listOf(kept), PortfolioHelper.getSavedConfigs(app))
  }

  @Test
  fun addButtonWaitsForCurrenciesAndNumbersAndAtRateSavesTheRate() {
    val add = Robolectric.buildActivity(AddPortfolioActivity::class.java).setup().get()
    val button = add.findViewById<Button>(R.id.addButton)
    val fromAmount = add.findViewById<EditText>(R.id.fromAmount)
    val toAmount = add.findViewById<EditText>(R.id.toAmount)
    fromAmount.setText("2")
    toAmount.setText("3")
    // Numbers alone do not enable the button; both currencies must be picked.
    assertFalse(button.isEnabled)

    pickCurrency(add, add.findViewById(R.id.fromSelector), "USD")
    pickCurrency(add, add.findViewById(R.id.toSelector), "EUR")
    assertTrue(button.isEnabled)
    toAmount.setText("")
    assertFalse(button.isEnabled)
    toAmount.setText("abc")
    assertFalse(button.isEnabled)
    // A zero holding gives no rate and is not saved.
    fromAmount.setText("0")
    toAmount.setText("5")
    button.performClick()
    assertTrue(PortfolioHelper.getSavedConfigs(app).isEmpty())
    fromAmount.setText("1,000")
    toAmount.setText("1.1")
    // The from field drops the grouping comma, leaving 1000.
    assertEquals("1000", fromAmount.text.toString())
    assertTrue(button.isEnabled)

    // atRate makes the to amount a rate per one from unit, as the hint says for USD, so the saved
    // rate is 1.1 itself.
    add.findViewById<View>(R.id.atRate).performClick()
    assertEquals(app.getString(R.string.when_1_currency_equals, "USD"),
        add.findViewById<TextView>(R.id.rateHint).text.toString())
    button.performClick()
    assertEquals(1.1, PortfolioHelper.getSavedConfigs(app).single().rate, 1e-9)
  }
}
