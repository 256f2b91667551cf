/*
 * A currency-converting calculator screen. Keypad taps build an expression string in currentInput,
 * which always starts with the source currency's symbol. updateDisplay evaluates that string,
 * converts the result into the target currency and shows it in toValue. The current pair lives
 * only in the text of fromCurrency and toCurrency, so almost every method reads those views as
 * shared state. onCreateView detects the layout variant, onViewCreated restores saved input and
 * then runs setupViews and initialize to wire listeners, load the pair from CurrencyPrefs and host
 * a GraphFragment. The flip button and the switcher and config screens all change the pair; each
 * first rewrites the symbol prefix in currentInput, then refreshes flags, display and rates.
 */
package com.solvino.flip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solvino.flip.utils.AnalyticsHelper
import com.solvino.flip.utils.Calculator
import com.solvino.flip.utils.CurrencyFormatter
import com.solvino.flip.utils.CurrencyPrefs
import com.solvino.flip.utils.Dimens
import com.solvino.flip.utils.DpConverter
import com.solvino.flip.utils.GraphUtils
import com.solvino.flip.utils.LayoutUtils
import com.solvino.flip.views.CustomTickerView

/**
 * Extends CurrencyFragment, which supplies circleView, setStatusBarColor, isEditing, isViewReady
 * and the onCurrencyReady and restoreState hooks used below.
 */
class SimpleFragment : CurrencyFragment() {
  /**
   * Created and attached in initialize; it stays null before that, so every use goes through ?.
   */
  private var graphFragment: GraphFragment? = null
  /**
   * Set first in onCreateView and again in initialize, from whether the inflated layout contains
   * an R.id.tablet marker view; it decides who owns the status bar colour.
   */
  private var tablet = false
  private var isLandscape = false
  private var isDarkMode = false
  /**
   * Built in initialize. It is destroyed in onDestroy, resumed in onResume, and gets the first
   * look at every activity result.
   */
  private var adManager: LayoutUtils? = null

  // Views
  var keypad0: RelativeLayout? = null

  var keypad1: RelativeLayout? = null

  var keypad2: RelativeLayout? = null

  var keypad3: RelativeLayout? = null

  var keypad4: RelativeLayout? = null

  var keypad5: RelativeLayout? = null

  var keypad6: RelativeLayout? = null

  var keypad7: RelativeLayout? = null

  var keypad8: RelativeLayout? = null

  var keypad9: RelativeLayout? = null

  var keypadDecimal: RelativeLayout? = null

  var keypadSettings: RelativeLayout? = null

  var keypadPercentage: RelativeLayout? = null

  var keypadPortfolio: RelativeLayout? = null

  var keypadAdd: RelativeLayout? = null

  var keypadSubtract: RelativeLayout? = null

  var keypadMultiply: RelativeLayout? = null

  var keypadDivide: RelativeLayout? = null

  /**
   * performClick on this key runs convertInput. Settings, portfolio, save, flip and the currency
   * switcher all click it first, so the input is normalised before it leaves the screen.
   */
  var keypadEquals: RelativeLayout? = null

  var keypadDelete: RelativeLayout? = null

  lateinit var divider: View

  lateinit var top: View

  lateinit var fab: FloatingActionButton

  lateinit var from: RelativeLayout

  lateinit var fromFlag: ImageView

  /**
   * The displayed text is the source currency code; it is the state that symbols, conversions,
   * graphs and prefs calls read.
   */
  lateinit var fromCurrency: TextView

  /**
   * moveCursorToEnd only moves a cursor when this view is an EditText subclass.
   */
  lateinit var fromValue: CustomTickerView

  lateinit var fromTitle: TextView

  lateinit var to: RelativeLayout

  lateinit var toFlag: ImageView

  lateinit var toCurrency: TextView

  lateinit var toValue: CustomTickerView

  lateinit var toTitle: TextView

  var save: RelativeLayout? = null

  lateinit var trendingArrow: ImageView

  /**
   * Expression text such as symbol+"12+3". It holds digits, '.', + - × ÷ and %. An empty entry is
   * symbol+"0". Every updateDisplay saves it through Dimens.
   */
  var currentInput: String = ""
  /**
   * Blocks calculate from running again while a flip animation is in flight; only the swap
   * runnable in calculate clears it.
   */
  private var isEvaluating = false

  /**
   * Only currentInput is kept, under "input"; restoreState reads the same key.
   */
  override fun onSaveInstanceState(bundle: Bundle) {
    bundle.putString("input", currentInput)
  }

  /**
   * Runs only when LayoutUtils reports a coloured navbar. Each side's colour comes from
   * findCurrency on the code text, and the !! throws if a code has no match. Text on each panel
   * uses GraphUtils.getForegroundColor of that panel's colour.
   */
  private fun applyColors() {
    if (LayoutUtils.isColoredNavbar(activity!!)) {
      val fromColor = CurrencyFormatter.fromCurrency(activity!!).findCurrency(
        fromCurrency
          .text.toString()
      )!!.color()
      val toColor = CurrencyFormatter.fromCurrency(activity!!).findCurrency(
        toCurrency
          .text.toString()
      )!!.color()
      val fromTextColor = GraphUtils.getForegroundColor(fromColor)
      val toTextColor = GraphUtils.getForegroundColor(toColor)
      from.setBackgroundColor(fromColor)
      to.setBackgroundColor(toColor)
      fromValue.setTextColor(fromTextColor)
      fromCurrency.setTextColor(fromTextColor)
      fromTitle.setTextColor(fromTextColor)
      fromFlag.setBackgroundColor(fromTextColor)
      toValue.setTextColor(toTextColor)
      toCurrency.setTextColor(toTextColor)
      toTitle.setTextColor(toTextColor)
      toFlag.setBackgroundColor(toTextColor)
      // The flip button's layered drawable: layer 0 is tinted with the target colour and layer 1
      // with the source colour. The as? cast skips tinting when the drawable is not a
      // LayerDrawable.
      var layerDrawable = fab.drawable as? LayerDrawable
      if (layerDrawable != null) {
        val mask = layerDrawable.getDrawable(0)
        mask?.setColorFilter(toColor, PorterDuff.Mode.SRC_IN)
      }
      layerDrawable = fab.drawable as? LayerDrawable
      if (layerDrawable != null) {
        val disc = layerDrawable.getDrawable(1)
        disc?.setColorFilter(fromColor, PorterDuff.Mode.SRC_IN)
      }
      // When both currencies share a colour, the divider falls back to
      // R.color.currencyDividerColor instead of the source colour.
      if (fromColor != toColor) {
        divider.setBackgroundColor(fromColor)
      } else {
        divider.setBackgroundColor(resources.getColor(R.color.currencyDividerColor))
      }
      top.setBackgroundColor(Color.BLACK)
      // Phones only: black in landscape, otherwise the source colour lightened by 15. Tablets keep
      // the colour set in initialize.
      if (!tablet && isLandscape) {
        setStatusBarColor(Color.BLACK)
      } else if (!tablet) {
        setStatusBarColor(GraphUtils.lighten(fromColor, 15))
      }
    }
  }

  /**
   * Called after every change of pair so CurrencyPrefs fetches the rate for the new from/to codes.
   */
  fun requestRates() {
    CurrencyPrefs.getSimpleInstance(activity!!).downloadRate(
      fromCurrency
        .text.toString(),
      toCurrency.text.toString()
    )
  }

  /**
   * Swaps the pair with animation. The graph gets the swapped order at once; the text swap waits
   * 300 ms for animateThen's midpoint.
   */
  fun calculate() {
    if (isEvaluating) return
    isEvaluating = true
    // Saved because fromCurrency's text is overwritten inside the delayed runnable, where it
    // becomes the new target code.
    val fromTempCurrency = fromCurrency.text.toString()
    keypadEquals?.performClick()
    graphFragment?.updateGraph(
      toCurrency
        .text.toString(),
      fromCurrency.text.toString()
    )
    // The flag runnables are posted before the swap runnable and load each flag from the opposite
    // side's code, so both flags already show the swapped pair.
    updateFlags(true)
    animateThen(toValue, Runnable { })
    animateThen(
      fromCurrency,
      Runnable {
        val newFrom = toCurrency.text.toString()
        // replace changes every occurrence: if getSymbol gives "A" for the old code and "B" for
        // the new, "A12+3" becomes "B12+3".
        currentInput = currentInput.replace(
          CurrencyFormatter.fromCurrency(activity!!).getSymbol(fromTempCurrency),
          CurrencyFormatter.fromCurrency(activity!!).getSymbol(newFrom)
        )
        fromCurrency.text = newFrom
        toCurrency.text = fromTempCurrency
        updateFlags(false)
        updateDisplay()
        requestRates()
        // Cleared only after the swap, so flip taps during the 300 ms wait are ignored.
        setEvaluating(false)
      }
    )
    animateThen(toCurrency, Runnable { })
  }

  fun moveCursorToEnd() {
    val length = fromValue.text.length
    (fromValue as? EditText)?.setSelection(length, length)
  }

  /**
   * Releases the ad manager before the fragment's own teardown.
   */
  override fun onDestroy() {
    adManager?.destroy()
    super.onDestroy()
  }

  /**
   * Reapplies the primary-colour header and fab tint from setupViews, then overrides them with
   * currency colours when applyColors' navbar check passes.
   */
  override fun onResume() {
    super.onResume()
    adManager?.resume(activity!!)
    setupViews()
    applyColors()
  }

  /**
   * Null data returns early, and results the ad manager claims stop here. The rest dispatch on
   * request code; any result that is not RESULT_OK is ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (data == null) return
    if (adManager != null && adManager!!.handleActivityResult(requestCode, resultCode, data)) return
    if (resultCode == Activity.RESULT_OK && requestCode == CurrencySwitcherActivity.chooseRequestCode) {
      val type = data.getStringExtra("type")
      val chosen = data.getStringExtra("chosen")
      // The symbol prefix is rewritten before the code text changes, because getSymbol of the old
      // code is read from fromCurrency.
      if (type == "from") {
        currentInput = currentInput.replace(
          CurrencyFormatter.fromCurrency(activity!!).getSymbol(fromCurrency.text.toString()),
          CurrencyFormatter.fromCurrency(activity!!).getSymbol(chosen!!)
        )
        fromCurrency.text = chosen
      }
      if (type == "to") {
        toCurrency.text = chosen
      }
      // Shared refresh after a pick: graph, flags and colours, display, rates, then the cursor
      // moves to the end.
      graphFragment?.updateGraph(fromCurrency.text.toString(), toCurrency.text.toString())
      updateFlags(false)
      updateDisplay()
      requestRates()
      moveCursorToEnd()
      AnalyticsHelper.presses(activity!!, "0")
      AnalyticsHelper.newCurrency(activity!!)
    } else if (resultCode == Activity.RESULT_OK && requestCode == ConfigActivity.requestCode) {
      val from = data.getStringExtra("from")
      val to = data.getStringExtra("to")
      currentInput = currentInput.replace(
        CurrencyFormatter.fromCurrency(activity!!).getSymbol(fromCurrency.text.toString()),
        CurrencyFormatter.fromCurrency(activity!!).getSymbol(
          from!!
        )
      )
      fromCurrency.text = from
      toCurrency.text = to
      graphFragment?.updateGraph(fromCurrency.text.toString(), toCurrency.text.toString())
      updateFlags(false)
      updateDisplay()
      requestRates()
      moveCursorToEnd()
      AnalyticsHelper.presses(activity!!, "0")
      AnalyticsHelper.newCurrency(activity!!)
    } else if (resultCode == Activity.RESULT_OK && requestCode == CurrencySwitcherActivity.graphRequestCode) {
      graphFragment?.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Saved input is restored before initialize, so initialize's empty-input default does not
   * overwrite it. Non-tablets then get the status bar colour from GraphUtils.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (Dimens.hasSavedInput(activity!!)) {
      currentInput = Dimens.getSavedInput(activity!!).second
      updateDisplay(false)
    }
    setupViews()
    initialize()
    if (!tablet) {
      setStatusBarColor(GraphUtils.getStatusBarColor(activity!!))
    }
    // A bare "0" without a symbol is passed to deleteLastDigit. If its sanitised form is one
    // character, it is reset to symbol+"0".
    if (currentInput.isEmpty() || currentInput == "0") {
      deleteLastDigit()
    }
  }

  /**
   * tablet and isLandscape come from the presence of marker views in R.layout.simple, so each
   * resource variant picks its behaviour without code checks.
   */
  override fun onCreateView(
    inflater: LayoutInflater?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater?.inflate(R.layout.simple, container, false)
    val background = view?.findViewById<ViewGroup>(R.id.keypadFrame)
    tablet = view != null && view.findViewById<View?>(R.id.tablet) != null
    isLandscape = view != null && view.findViewById<View?>(R.id.landscape) != null
    if (background != null) LayoutUtils.setupKeypadFrame(background, tablet)
    return view
  }

  /**
   * Wires every control. Keys missing from a layout are null and skipped by ?.
   */
  @SuppressLint("SetTextI18n")
  fun setupKeypad() {
    keypad0?.setOnClickListener { onDigit(0) }
    keypad1?.setOnClickListener { onDigit(1) }
    keypad2?.setOnClickListener { onDigit(2) }
    keypad3?.setOnClickListener { onDigit(3) }
    keypad4?.setOnClickListener { onDigit(4) }
    keypad5?.setOnClickListener { onDigit(5) }
    keypad6?.setOnClickListener { onDigit(6) }
    keypad7?.setOnClickListener { onDigit(7) }
    keypad8?.setOnClickListener { onDigit(8) }
    keypad9?.setOnClickListener { onDigit(9) }
    keypadDecimal?.setOnClickListener { addDecimal() }
    // Sends the current codes to ConfigActivity; its reply is handled under
    // ConfigActivity.requestCode in onActivityResult.
    keypadSettings?.setOnClickListener {
      keypadEquals?.performClick()
      val i = Intent(activity, ConfigActivity::class.java).apply {
        putExtra("code_from", fromCurrency.text.toString())
        putExtra("code_to", toCurrency.text.toString())
      }
      startActivityForResult(i, ConfigActivity.requestCode)
    }
    keypadPortfolio?.setOnClickListener {
      keypadEquals?.performClick()
      // Builds a portfolio from the normalised input and shows its value dialog in the source
      // currency.
      CurrencyPortfolio.Companion.createFromContext(activity!!, currentInput) { portfolio ->
        portfolio.portfolioValue!!.showDialog(activity!!, fromCurrency.text.toString())
      }
    }
    // A trailing operator is swapped rather than stacked: "A12+" followed by × becomes "A12×". The
    // same rule holds for all four operator keys.
    keypadAdd?.setOnClickListener {
      if (currentInput.endsWith("+") ||
        currentInput.endsWith("-") ||
        currentInput.endsWith("×") ||
        currentInput.endsWith("÷")
      ) {
        currentInput = currentInput.substring(0, currentInput.length - 1)
        updateDisplay()
      }
      appendSymbol("+")
    }
    keypadSubtract?.setOnClickListener {
      if (currentInput.endsWith("+") ||
        currentInput.endsWith("-") ||
        currentInput.endsWith("×") ||
        currentInput.endsWith("÷")
      ) {
        currentInput = currentInput.substring(0, currentInput.length - 1)
        updateDisplay()
      }
      appendSymbol("-")
    }
    keypadMultiply?.setOnClickListener {
      if (currentInput.endsWith("+") ||
        currentInput.endsWith("-") ||
        currentInput.endsWith("×") ||
        currentInput.endsWith("÷")
      ) {
        currentInput = currentInput.substring(0, currentInput.length - 1)
        updateDisplay()
      }
      appendSymbol("×")
    }
    keypadDivide?.setOnClickListener {
      if (currentInput.endsWith("+") ||
        currentInput.endsWith("-") ||
        currentInput.endsWith("×") ||
        currentInput.endsWith("÷")
      ) {
        currentInput = currentInput.substring(0, currentInput.length - 1)
        updateDisplay()
      }
      appendSymbol("÷")
    }
    keypadPercentage?.setOnClickListener {
      // Only a % directly after another % is refused.
      if (!currentInput.endsWith("%")) appendSymbol("%")
    }
    keypadEquals?.setOnClickListener { convertInput() }
    keypadDelete?.setOnClickListener { deleteLastDigit() }
    // Long press clears everything; returning true consumes the event so no click follows.
    keypadDelete?.setOnLongClickListener {
      clearInput()
      true
    }
    fab.setOnClickListener { calculate() }

    // Both panels open the switcher and differ only in the type tag, which onActivityResult uses
    // to decide which code to replace.
    from.setOnClickListener {
      openCurrencySwitcher(
        "from",
        fromCurrency.text.toString(),
        toCurrency.text.toString()
      )
    }
    to.setOnClickListener {
      openCurrencySwitcher(
        "to",
        fromCurrency.text.toString(),
        toCurrency.text.toString()
      )
    }
    // Stores the normalised input with both codes in SavedInputs.
    save?.setOnClickListener {
      keypadEquals?.performClick()
      SavedInputs.getSimpleInstance(activity!!).add(
        activity!!, "", currentInput,
        fromCurrency.text.toString(), toCurrency.text.toString()
      )
    }
  }

  /**
   * Shrinks the view to half size around its centre and fades it to 0.6 alpha over 350 ms.
   * fillAfter keeps it shrunk until releaseView runs.
   */
  fun pressView(view: View) {
    val fadeAnim = AlphaAnimation(1f, 0.6f)
    val scaleAnim = ScaleAnimation(
      1.0f, 0.5f, 1.0f, 0.5f, // Start and end values for the X and Y axes
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f // Pivot at the view's centre
    )
    val animSet = AnimationSet(true)
    animSet.addAnimation(fadeAnim)
    animSet.addAnimation(scaleAnim)
    animSet.interpolator = OvershootInterpolator()
    animSet.fillAfter = true
    animSet.duration = 350
    view.startAnimation(animSet)
  }

  /**
   * Reverses pressView over 250 ms: scale 0.5 to 1 and alpha 0.6 to 1.
   */
  fun releaseView(v: View) {
    val anim = AlphaAnimation(0.6f, 1f)
    val animScale = ScaleAnimation(
      0.5f, 1.0f, 0.5f, 1.0f, // Start and end values for the X and Y axes
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f // Pivot at the view's centre
    )
    val animSet = AnimationSet(true)
    animSet.addAnimation(anim)
    animSet.addAnimation(animScale)
    animSet.interpolator = OvershootInterpolator()
    animSet.fillAfter = true
    animSet.duration = 250
    v.startAnimation(animSet)
  }

  /**
   * Works on the sanitised input. Empty does nothing, and one character resets to symbol+"0".
   * Otherwise the last character is dropped and the current source symbol is put back in front:
   * sanitised "125" becomes symbol+"12".
   */
  fun deleteLastDigit() {
    val input = CurrencyFormatter.fromCurrency(activity!!).sanitise(currentInput)
    if (input.isEmpty()) return
    when (input.length) {
      1 -> {
        clearInput()
      }
      else -> {
        currentInput = CurrencyFormatter.fromCurrency(activity!!).getSymbol(
          fromCurrency.text.toString()
        ) + input.substring(0, input.length - 1)
        updateDisplay()
      }
    }
  }

  /**
   * The decimal point goes through the canAddDecimal check before it is appended.
   */
  fun addDecimal() {
    if (canAddDecimal()) {
      appendInput(".")
      updateDisplay()
    }
  }

  /**
   * With symbol "A", input "A0" and digit 5 give "A5": the placeholder zero is dropped before
   * appending.
   */
  fun onDigit(digit: Int) {
    if (currentInput ==
      CurrencyFormatter.fromCurrency(activity!!).getSymbol(fromCurrency.text.toString()) + "0"
    ) {
      currentInput = CurrencyFormatter.fromCurrency(activity!!).getSymbol(
        fromCurrency.text.toString()
      )
    }
    when {
      // hasInput compares against a bare "0", so "A" plus 0 still gives "A0". Digits below zero
      // append nothing but still refresh.
      digit == 0 && hasInput() -> appendInput("0")
      digit > 0 -> appendInput(digit.toString())
    }
    updateDisplay()
  }

  /**
   * Input is passed through Dimens.cleanInput before it is appended. appendSymbol's extra
   * updateDisplay call repeats this refresh.
   */
  fun appendInput(input: String) {
    currentInput += Dimens.cleanInput(input)
    updateDisplay()
  }

  fun appendSymbol(symbol: String) {
    appendInput(symbol)
    updateDisplay()
  }

  /**
   * Forces a redraw of fromValue with useGraphics, even while isEditing is true.
   */
  fun clearInput() {
    currentInput = (CurrencyFormatter.fromCurrency(activity!!).getSymbol(
      fromCurrency.text.toString()
    ) +
      "0")
    updateDisplay(true)
  }

  /**
   * Base-class hook: recomputes the converted value once currency data is available.
   */
  override fun onCurrencyReady() {
    updateDisplay()
  }

  /**
   * Replaces the expression with CurrencyFormatter's reformatted version for the source code; the
   * equals key triggers this.
   */
  fun convertInput() {
    currentInput = CurrencyFormatter.reformatInput(
      context!!,
      fromCurrency.text.toString(),
      currentInput
    )
    updateDisplay()
  }

  fun hasInput(): Boolean {
    return currentInput != "0"
  }

  fun canAddDecimal(): Boolean {
    return true
  }

  /**
   * fromValue is rewritten only when not editing, or when forced. The conversion path is
   * cleanInput, sanitise, Calculator.evaluate, convert from→to, format, then the target symbol is
   * prefixed. Any exception is printed and leaves toValue unchanged. The input is saved in every
   * case.
   */
  fun updateDisplay(useGraphics: Boolean = false) {
    if (!isEditing() || useGraphics) {
      fromValue.text = Dimens.formatDisplay(Dimens.prepareInput(currentInput))
    }
    try {
      val fromCurrencyValue = fromCurrency.text.toString()
      val toCurrencyValue = toCurrency.text.toString()
      val value = Calculator.evaluate(
        CurrencyFormatter.fromCurrency(activity!!).sanitise(Dimens.cleanInput(currentInput))
      )
      val formattedResult = CurrencyFormatter.format(
        context!!,
        CurrencyFormatter.fromCurrency(activity!!).convert(
          fromCurrencyValue,
          toCurrencyValue, value
        ),
        toCurrencyValue
      )
      toValue.text = CurrencyFormatter.fromCurrency(activity!!).getSymbol(toCurrencyValue) + formattedResult
      moveCursorToEnd()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    Dimens.saveInput(
      activity!!,
      fromCurrency.text.toString(),
      currentInput
    )
  }

  /**
   * cycle=true animates both flags and loads the opposite side's flag at the midpoint. cycle=false
   * loads them directly and reapplies colours. Both paths save the input.
   */
  fun updateFlags(cycle: Boolean) {
    if (cycle) {
      animateThen(fromFlag, Runnable { GraphUtils.loadFlag(toCurrency.text.toString(), fromFlag) })
      animateThen(
        toFlag,
        Runnable { GraphUtils.loadFlag(fromCurrency.text.toString(), toFlag) }
      )
    } else {
      GraphUtils.loadFlag(fromCurrency.text.toString(), fromFlag)
      GraphUtils.loadFlag(toCurrency.text.toString(), toFlag)
      applyColors()
    }
    Dimens.saveInput(
      activity!!,
      fromCurrency.text.toString(),
      currentInput
    )
  }

  /**
   * Order matters here. Listeners are wired first, then the default input and the pair from
   * CurrencyPrefs, flags and display, layout flags, the ad manager, the status bar, the graph and
   * the layout listeners.
   */
  fun initialize() {
    // Keypad
    setupKeypad()

    // Display
    if (currentInput.isEmpty()) {
      // Only an empty input gets the default: the saved source code's symbol plus "0".
      currentInput = CurrencyFormatter.fromCurrency(activity!!).getSymbol(
        CurrencyPrefs.getSimpleInstance(activity!!).getCode()
      ) +
        "0"
    }
    // The pair always comes from CurrencyPrefs here, even when the input was restored.
    fromCurrency.text = CurrencyPrefs.getSimpleInstance(activity!!).getCode()
    toCurrency.text = CurrencyPrefs.getSimpleInstance(activity!!).getSecondCode()
    updateFlags(false)
    updateDisplay(true)
    tablet = view?.findViewById<View?>(R.id.tablet) != null
    isLandscape = view?.findViewById<View?>(R.id.landscape) != null
    // Night mode is read from the configuration's UI_MODE_NIGHT_MASK bits.
    isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    adManager = LayoutUtils(
      activity!!,
      view?.findViewById<ViewGroup?>(R.id.adContainer),
      tablet,
      view?.findViewById<View?>(R.id.landscape) != null
    )
    // Set the status bar colour
    if (tablet) {
      // On tablets the status bar colour depends only on dark mode; applyColors leaves it alone.
      if (isDarkMode) {
        @Suppress("DEPRECATION") setStatusBarColor(resources.getColor(R.color.status_bar_grey))
      } else {
        @Suppress("DEPRECATION") setStatusBarColor(resources.getColor(R.color.graph_background_darker))
      }
    }

    // Graph fragment
    graphFragment = GraphFragment()
    // Replaces whatever is in R.id.frameLayout. updateGraph is called right after commit, with the
    // pair from CurrencyPrefs.
    val ft = childFragmentManager.beginTransaction()
    ft.replace(R.id.frameLayout, graphFragment!!)
    ft.commit()
    graphFragment?.updateGraph(
      CurrencyPrefs.getSimpleInstance(activity!!).getCode(),
      CurrencyPrefs.getSimpleInstance(activity!!).getSecondCode()
    )

    // Circular animation view
    circleView?.circleRadius = 0
    // The base class's circle view is reset to zero radius and zero progress, with a clear_red
    // fill.
    circleView?.setProgress(0)
    circleView?.fillColor = resources.getColor(R.color.clear_red)

    // Each panel gets its own layout callback holding this fragment.
    DpConverter.addLayoutListener(from, FromAnimationCallback(this))
    DpConverter.addLayoutListener(to, ToAnimationCallback(this))

    moveCursorToEnd()
  }

  /**
   * Resets the fab icon, header and fab tint to the primary colour. The animate flag on both
   * ticker views comes from Dimens.
   */
  fun setupViews() {
    fab.setImageResource(R.drawable.layered_flip)
    top.setBackgroundColor(GraphUtils.getPrimaryColor(activity!!))
    fab.setColorFilter(GraphUtils.getPrimaryColor(activity!!), PorterDuff.Mode.SRC_IN)
    fromValue.animate = Dimens.isAnimationEnabled(requireContext())
    toValue.animate = Dimens.isAnimationEnabled(requireContext())
  }

  /**
   * A missing key keeps the current input; the display is redrawn only once the view is ready.
   */
  override fun restoreState(bundle: Bundle) {
    currentInput = bundle.getString("input", currentInput)
    if (isViewReady()) {
      updateDisplay(true)
    }
  }

  /**
   * The delay is on a Handler for the calling thread's looper. codeInMiddle is skipped when the
   * fragment is no longer added, but releaseView still runs. At 300 ms, the release starts before
   * the 350 ms press animation ends.
   */
  fun animateThen(view: View, codeInMiddle: Runnable) {
    pressView(view)
    Handler().postDelayed({
      if (isAdded) codeInMiddle.run()
      releaseView(view)
    }, 300)
  }

  /**
   * Normalises the input, then sends the side and both codes; the reply returns under
   * chooseRequestCode.
   */
  fun openCurrencySwitcher(type: String, from: String, to: String) {
    keypadEquals?.performClick()
    val intent = Intent(activity, CurrencySwitcherActivity::class.java)
    intent.putExtra("type", type)
    intent.putExtra("from", from)
    intent.putExtra("to", to)
    startActivityForResult(intent, CurrencySwitcherActivity.chooseRequestCode)
  }

  /**
   * Within this class, only calculate's swap runnable calls this.
   */
  fun setEvaluating(evaluating: Boolean) {
    isEvaluating = evaluating
  }

  fun getAdManager(): LayoutUtils? {
    return adManager
  }

  fun isTablet(): Boolean {
    return tablet
  }
}
