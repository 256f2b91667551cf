/*
 * Exercises the main screen through its real views: rows are found by their currency text, keypad
 * keys by label or icon description, and the main looper is idled after most actions so posted
 * work runs before the checks. Row order, selection and typed input are read back from the list
 * and from the ProFragment's adapter, while swipes and drags go straight to the ItemTouchHelper
 * callback taken by reflection. The last two tests check Calculator and MultiConfigManager
 * directly, with no screen.
 */
package com.solvino.flip

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.fragments.ProFragment
import com.solvino.flip.settings.SettingsActivity
import com.solvino.flip.utils.Calculator
import com.solvino.flip.utils.ConfigManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.views.CircleView
import com.solvino.flip.views.CustomTickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Converting, the calculator and the list on the main screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
  private val app: Application get() = RuntimeEnvironment.getApplication()
  private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

  @Before
  fun setUp() {
    startAppHost()
    // The app's singletons outlive a test's application; each test starts from fresh preferences.
    for (cls in listOf(MultiConfigManager::class.java, ConfigManager::class.java, CurrencyManager::class.java)) {
      cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
  }

  /**
   * Runs what is queued on the main looper now without moving the clock; delayed work such as the
   * clear animation needs idleFor.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun setPaid() {
    // Paid state is only this flag in the iap preferences; a paid user's selection stays in place
    // instead of moving to the top.
    app.getSharedPreferences("iap", Context.MODE_PRIVATE).edit().putBoolean("purchased", true).commit()
  }

  private fun launch(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

  private fun fragment(activity: Activity) =
    (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.frameLayout) as ProFragment

  private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

  private fun codes(activity: Activity): List<String> {
    val rv = list(activity)
    // Child order need not match screen order once rows move, so views are sorted by their top
    // edge; rows with no currency text view, such as the add row, are skipped.
    return (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }
      .mapNotNull { it.findViewById<TextView>(R.id.currency)?.text?.toString() }
  }

  private fun row(activity: Activity, code: String): View {
    val rv = list(activity)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
      .first { it.findViewById<TextView>(R.id.currency)?.text?.toString() == code }
  }

  private fun value(activity: Activity, code: String) =
    row(activity, code).findViewById<CustomTickerView>(R.id.value).text

  /** A keypad key by its label, or by its icon's description. */
  private fun key(activity: Activity, name: String): View {
    // The keypad is the first child of keypadFrame. A key matches on its visible label or, for
    // icon keys such as Backspace, its visible icon's content description; the first match wins
    // and no match throws.
    val keys = activity.findViewById<ViewGroup>(R.id.keypadFrame).getChildAt(0) as RecyclerView
    return (0 until keys.childCount).map { keys.getChildAt(it) }.first {
      val label = it.findViewById<TextView>(R.id.label)
      val icon = it.findViewById<View>(R.id.icon)
      (label.visibility == View.VISIBLE && label.text == name) ||
        (icon.visibility == View.VISIBLE && icon.contentDescription == name)
    }
  }

  private fun press(activity: Activity, vararg names: String) {
    for (name in names) {
      key(activity, name).performClick()
      idle()
    }
  }

  private fun converted(from: String, to: String, amount: Double, symbol: String): String {
    val manager = CurrencyManager.getInstance(app)
    // The expected text comes from the same convert and format calls the screen relies on, so the
    // check holds whatever rate is in effect.
    return symbol + CurrencyManager.format(app, manager.convert(from, to, amount), to)
  }

  private fun touchCallback(activity: Activity): ItemTouchHelper.Callback {
    // ItemTouchHelper keeps its callback in the private mCallback field; reading it lets tests
    // call onMove and onSwiped as a drag or swipe would.
    val field = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
    return field.get(fragment(activity).adapter.itemTouchHelper) as ItemTouchHelper.Callback
  }

  @Test
  fun startShowsBundledCurrenciesWithKeypad() {
    val activity = launch().get()
    // With no saved list the screen starts on USD and EUR, both at zero.
    assertEquals(listOf("USD", "EUR"), codes(activity))
    assertNotNull(CurrencyManager.getInstance(app).getCurrencyObject("EUR"))
    assertEquals("$0", value(activity, "USD"))
    assertEquals("€0", value(activity, "EUR"))
    assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.swipeToDismissHint).visibility)
    assertNotNull(key(activity, "7"))
  }

  @Test
  fun typingIntoSelectedRowConvertsOtherRowsAndLongBackspaceClears() {
    val activity = launch().get()
    row(activity, "EUR").performClick()
    idle()
    // A free user's selection moves to the top, and the hint turns into the swipe hint.
    assertEquals(listOf("EUR", "USD"), codes(activity))
    assertEquals(
      app.getString(R.string.swipe_to_delete, "USD"),
      activity.findViewById<TextView>(R.id.swipeToDismissHint).text.toString()
    )

    // The dot key's label is •. The keys build 12.57 and Backspace drops the 7, leaving 12.5 on
    // EUR.
    press(activity, "1", "2", "•", "5", "7", "Backspace")
    assertEquals("€12.5", value(activity, "EUR"))
    assertEquals(converted("EUR", "USD", 12.5, "$"), value(activity, "USD"))

    // The clear runs at the end of the red circle's animation, and the circle collapses again.
    key(activity, "Backspace").performLongClick()
    // The long press only starts the clear, so right after it the amount is unchanged.
    assertEquals("€12.5", value(activity, "EUR"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertEquals("€0", value(activity, "EUR"))
    assertEquals("$0", value(activity, "USD"))
    val circle = activity.findViewById<CircleView>(R.id.circleView)
    assertEquals(app.getColor(R.color.clear_red), circle.fillColor)
    // After the animation the circle keeps the clear colour but has a radius of 0.
    assertEquals(0, circle.circleRadius)
  }

  @Test
  fun calculatorKeysEvaluateAndToolKeysOpenTheirScreens() {
    val activity = launch().get()
    press(activity, "2", "Plus", "3", "Times", "4")
    // Before Equals the row shows the expression as typed, with × for Times; Equals applies
    // precedence, 3 × 4 first and then plus 2, giving 14.
    assertEquals("$2+3×4", value(activity, "USD"))
    press(activity, "Equals")
    assertEquals("$14", value(activity, "USD"))
    assertEquals(converted("USD", "EUR", 14.0, "€"), value(activity, "EUR"))

    // Each press queues an activity start; nextStartedActivity takes them in order, so every check
    // reads the screen just opened.
    val shadow = shadowOf(activity)
    press(activity, "Graph")
    assertEquals(GraphActivity::class.java.name, shadow.nextStartedActivity.component?.className)
    press(activity, "Portfolio")
    assertEquals(PortfolioActivity::class.java.name, shadow.nextStartedActivity.component?.className)
    press(activity, "Settings")
    assertEquals(SettingsActivity::class.java.name, shadow.nextStartedActivity.component?.className)
  }

  @Test
  fun addRowOpensPickerAndChosenCurrencyJoinsDragReordersSwipeDeletes() {
    setPaid()
    val controller = launch()
    val activity = controller.get()
    val rv = list(activity)
    // Each resume lays the list out again with one touch helper, not one more.
    val decorations = rv.itemDecorationCount
    controller.pause().resume()
    idle()
    assertEquals(decorations, rv.itemDecorationCount)
    // With two currency rows the third child is the add row; movement flags of 0 mean it can be
    // neither dragged nor swiped.
    val addRow = rv.getChildAt(2)
    assertEquals(0, touchCallback(activity).getMovementFlags(rv, rv.getChildViewHolder(addRow)))
    addRow.performClick()
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(CurrencySwitcherActivity::class.java.name, request.intent.component?.className)
    // The picker is given the selected currency, USD, as from.
    assertEquals("USD", request.intent.getStringExtra("from"))
    // The code named in the picker's result joins the end of the list.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("chosen", "GBP"))
    idle()
    assertEquals(listOf("USD", "EUR", "GBP"), codes(activity))

    // Drag EUR onto USD (as the handle's drag would); the selection follows USD.
    val callback = touchCallback(activity)
    // Moving position 1 onto 0 swaps EUR and USD; USD was selected at 0 and is now at 1.
    callback.onMove(rv, rv.findViewHolderForAdapterPosition(1)!!, rv.findViewHolderForAdapterPosition(0)!!)
    idle()
    assertEquals(listOf("EUR", "USD", "GBP"), codes(activity))
    assertEquals(1, fragment(activity).adapter.selectedPosition)

    // Removing the row above the selection keeps USD selected.
    callback.onSwiped(rv.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
    idle()
    assertEquals(listOf("USD", "GBP"), codes(activity))
    assertEquals("USD", fragment(activity).adapter.selectedCurrency)

    // Deleting GBP leaves one currency, and the stored list is that single code.
    callback.onSwiped(rv.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
    idle()
    assertEquals(listOf("USD"), codes(activity))
    assertEquals("USD", prefs.getString("multi-configs", null))
  }

  @Test
  fun freeUserSwipeDismissesHintAndOpensPicker() {
    val activity = launch().get()
    val rv = list(activity)
    // A free user's right swipe on EUR removes it, records that the hint was used and opens the
    // picker.
    touchCallback(activity).onSwiped(rv.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.RIGHT)
    idle()
    assertEquals(listOf("USD"), codes(activity))
    assertTrue(prefs.getBoolean("hasSwipedForHint", false))
    val picker = shadowOf(activity).nextStartedActivity
    assertEquals(CurrencySwitcherActivity::class.java.name, picker.component?.className)
  }

  @Test
  fun copyAndPasteAnAmountThroughTheRowMenu() {
    val activity = launch().get()
    press(activity, "8")
    val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    row(activity, "EUR").performLongClick()
    // Item 0 of the row's menu copies the row's value, symbol included.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
    assertEquals(converted("USD", "EUR", 8.0, "€"), clipboard.primaryClip!!.getItemAt(0).text.toString())

    clipboard.setPrimaryClip(ClipData.newPlainText("", "42"))
    row(activity, "EUR").performLongClick()
    // Item 1 pastes the clipboard's 42 as the EUR amount, and USD is converted from it.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
    idle()
    assertEquals("€42", value(activity, "EUR"))
    assertEquals(converted("EUR", "USD", 42.0, "$"), value(activity, "USD"))
  }

  @Test
  fun recreateKeepsInputAndSelection() {
    setPaid()
    // Without the saved number the state can only come back through the fragment's saved state.
    prefs.edit().putBoolean("saveNumber", false).commit()
    val controller = launch()
    row(controller.get(), "EUR").performClick()
    idle()
    press(controller.get(), "7")

    // A paid user's EUR stayed at position 1 after the tap; both that position and the €7 must
    // survive the rebuild.
    controller.recreate()
    idle()
    val adapter = fragment(controller.get()).adapter
    assertEquals(1, adapter.selectedPosition)
    assertEquals("€7", adapter.currentInput)
    assertEquals(converted("EUR", "USD", 7.0, "$"), value(controller.get(), "USD"))

    // With the saved number on, a new start brings a large amount back in plain digits.
    prefs.edit().putBoolean("saveNumber", true).putString("saveNumber_value", "€12000000").commit()
    // launch builds a new activity that reads saveNumber_value; twelve million comes back with no
    // grouping separators.
    assertEquals("€12000000", fragment(launch().get()).adapter.currentInput)
  }

  @Test
  fun calculatorOperatorsPrecedenceAndPercentages() {
    assertEquals(14.0, Calculator.calculate("2+3*4"), 1e-9)
    assertEquals(20.0, Calculator.calculate("(2+3)*4"), 1e-9)
    assertEquals(2.5, Calculator.calculate("10/4"), 1e-9)
    assertEquals(-1.0, Calculator.calculate("2-3"), 1e-9)
    // A percent after + or - is taken of the left operand: 200 - 10% is 200 - 20 = 180 and 200 +
    // 10% is 220; after * it is a plain hundredth, so 50 * 10% is 5.
    assertEquals(180.0, Calculator.calculate("200-10%"), 1e-9)
    assertEquals(220.0, Calculator.calculate("200+10%"), 1e-9)
    assertEquals(5.0, Calculator.calculate("50*10%"), 1e-9)
    // A leading minus negates the first number.
    assertEquals(-6.0, Calculator.calculate("-2*3"), 1e-9)
    // A trailing operator, an empty string and two numbers with no operator between them each make
    // calculate throw.
    for (bad in listOf("2+", "", "2 3")) {
      assertTrue(runCatching { Calculator.calculate(bad) }.isFailure)
    }
  }

  @Test
  fun multiConfigManagerAddsSwapsDeletesAndSaves() {
    val manager = MultiConfigManager.getInstance(app)
    // A fresh manager with nothing stored starts with USD and EUR.
    assertEquals(listOf("USD", "EUR"), manager.currencies)
    assertTrue(manager.addConfig(app, "JPY"))
    // Adding a code already listed returns false and adds nothing, so the list stays at three.
    assertFalse(manager.addConfig(app, "USD"))
    // swapConfig exchanges two positions: USD at 0 and JPY at 2 trade places.
    manager.swapConfig(app, 0, 2)
    assertEquals(listOf("JPY", "EUR", "USD"), manager.currencies)
    manager.deleteConfig(app, "EUR")
    // A new MultiConfigManager reads from storage, so this shows deleteConfig saved the change.
    assertEquals(listOf("JPY", "USD"), MultiConfigManager(app).currencies)
    manager.deleteConfig(app, "JPY")
    manager.deleteConfig(app, "USD")
    // Deleting every code stores an empty list; it does not fall back to USD and EUR.
    assertEquals(emptyList<String>(), MultiConfigManager(app).currencies)
  }
}
