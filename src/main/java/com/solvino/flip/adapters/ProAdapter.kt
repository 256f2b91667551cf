/*
 * Backs a list where one currency row holds the typed amount or expression and every other
 * currency row shows that amount converted, with an optional trailing row that asks the host to
 * add a currency. Callers use the press methods, which edit currentInput, evaluate it through
 * updateValue into currentValue, and then rebind all rows. When a row is bound, the selected row
 * prints currentInput and each other currency row runs getConvertedOutput on currentValue. The
 * input, the value and the selected position are shared by the view holders and by the copy, cut
 * and paste handlers. Each evaluated input is saved with its currency, and the constructor
 * restores it when the saving setting is on.
 */
package com.solvino.flip.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.solvino.flip.R
import com.solvino.flip.databinding.MultiCurrencyItemBinding
import com.solvino.flip.databinding.MultiNewItemBinding
import com.solvino.flip.model.Currency
import com.solvino.flip.utils.Calculator
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.FastTransition
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.dpToPx
import com.solvino.flip.utils.enableCopyPaste
import com.solvino.flip.utils.formatIfInteger
import com.solvino.flip.views.OnCopyPasteListener
import i0.Nu.JTAjdOWPvbsUh
import z0.dxa.xqAnwnogMlP
import java.math.BigDecimal

class ProAdapter(
        internal var context: Context,
        val currencies: MutableList<String>,
        val smallText: Boolean,
        var animateText: Boolean,
        private val allowMoreThan2Currencies: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Index into currencies of the row that takes input; reading selectedCurrency resets it to 0
   * when it falls out of range.
   */
  var selectedPosition = 0
  /**
   * Result of evaluating currentInput; it keeps its previous value when evaluation throws, because
   * updateValue swallows the exception.
   */
  var currentValue: Double = 0.0
  /**
   * Text of the selected row: the symbol prefix when enabled, followed by digits and calculator
   * signs.
   */
  var currentInput = getSelectedSymbolIfShouldShow() + "0"
  /**
   * The two callbacks must be assigned before the first add-row click or selection change.
   * Otherwise Kotlin throws UninitializedPropertyAccessException. Until the helper is set, a
   * handle press starts no drag.
   */
  var itemTouchHelper: ItemTouchHelper? = null
  lateinit var addCallback: () -> Unit
  lateinit var changedCallback: () -> Unit
  /**
   * Assigned in init from the context's layout inflater service and used by onCreateViewHolder.
   */
  internal var inflater: LayoutInflater
  private var recyclerView: RecyclerView? = null
  /**
   * getItemViewType returns TYPE_ADD only for the position just past the last currency.
   */
  private val TYPE_ADD = 1
  private var TYPE_CURRENCY = 0
  /**
   * When true, rows show the 24-hour and 7-day change text in place of the plain selected label,
   * or in place of nothing for unselected rows.
   */
  var showChanges = false

  init {
    inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    setHasStableIds(true)
    // The saved input is restored only if its currency is still in the list; otherwise the default
    // "0" input stays.
    if (Utils.saveNumber(context)) {
      val (currency, value) = Utils.getLastInput(context)
      val position = currencies.indexOf(currency)
      if(position >= 0) {
        selectedPosition = position
        currentInput = value
        // Evaluates the restored text first, so currentValue holds the number the rebuilt input is
        // made from.
        updateValue()
        // Rebuilds the shown input from the evaluated number, so a saved "2+3" comes back as "5.0"
        // and then as "5"; 12000000.0 comes back in plain digits, not as "1.2E7".
        currentInput = getSelectedSymbolIfShouldShow() + (if (currentValue.isFinite()) BigDecimal.valueOf(currentValue).toPlainString() else currentValue.toString())
        if (currentInput.endsWith(".0")) {
          currentInput = currentInput.substring(0, currentInput.length - 2)
        }
        notifyDataSetChanged()
      }
    }
  }

  private fun appendFromValue(value: String) {
    currentInput = currentInput + value
  }

  /**
   * Returns true for every input, so pressDecimal appends a point without checking the current
   * text.
   */
  private fun canUseDecimal(): Boolean {
    return true
  }

  /**
   * Compares the whole input, symbol included, with "0"; pressNumber has already cut a lone zero
   * down to the bare prefix before asking.
   */
  private fun canUseZero(): Boolean {
    return !(currentInput == "0")
  }

  /**
   * Prefix for the selected row's input, empty when the symbol setting is off. Reading
   * selectedCurrency here can reset an out-of-range selectedPosition.
   */
  private fun getSelectedSymbolIfShouldShow() = if (Utils.showSymbol(context)) {
    CurrencyManager.getInstance(context)!!.getSymbol(selectedCurrency)
  } else {
    ""
  }

  /**
   * Selecting a row discards the current expression: the new row starts at "0", the value is
   * re-evaluated and saved, every row is rebound and the host is told through changedCallback.
   */
  fun changeSelectedItem(position: Int) {
    this.selectedPosition = position
    currentInput = getSelectedSymbolIfShouldShow() + "0"
    updateValue()
    Utils.setLastInput(context, currencies[selectedPosition], currentInput)
    notifyDataSetChanged()
    changedCallback.invoke()
  }

  /**
   * Lets CurrencyManager rewrite the symbols in currentInput for the selected currency, then
   * re-evaluates; cut and paste call this after they change the input.
   */
  fun fixSymbols() {
    currentInput = CurrencyManager.fixSymbols(context, selectedCurrency, currentInput)!!
    updateValue()
  }

  /**
   * Returns HTML for the selected-label slot, or null for USD so that row keeps its plain label or
   * hides it. A positive change gets a leading "+" inside an italic tag.
   */
  fun getChangeStringHtml(currency: Currency): String? {
    if (currency.code == "USD")
      return null

    val change24Hr = "<i>" + (if (currency.change24Hr > 0) "+" else JTAjdOWPvbsUh.UXO) + currency.change24Hr + xqAnwnogMlP.ycizOz
    val change7Day = "<i>" + (if (currency.change7Day > 0) "+" else JTAjdOWPvbsUh.UXO) + currency.change7Day + xqAnwnogMlP.ycizOz
    // A change of exactly zero is shown as a dash
    return context.resources.getString(R.string.change_formatted_string,
        if (currency.change24Hr == 0.0) "\u2015" else change24Hr,
        if (currency.change7Day == 0.0) "\u2015" else change7Day)
  }

  /**
   * Converts currentValue from the selected currency into toCurrency, formats it for that currency
   * and prefixes its symbol when symbols are on. bind uses it for unselected rows, and copy and
   * cut use it for the touched row.
   */
  internal fun getConvertedOutput(toCurrency: String): String {
    val conversion = CurrencyManager.getInstance(context)!!.convert(selectedCurrency, toCurrency, currentValue)
    val outputValue = StringBuilder(CurrencyManager.format(context, conversion, toCurrency))
    if (Utils.showSymbol(context)) {
      outputValue.insert(0, CurrencyManager.getInstance(context)!!.getSymbol(toCurrency))
    }
    return outputValue.toString()
  }

  /**
   * Adds one position for the add row when hasAddItem allows it.
   */
  override fun getItemCount(): Int {
    return if(hasAddItem()) currencies.size + 1 else currencies.size
  }

  /**
   * Ids come from the currency code, so a row keeps its id when reordered; the add row gets -1.
   */
  override fun getItemId(position: Int): Long {
    return if (position < currencies.size) {
      currencies[position].hashCode().toLong()
    } else {
      -1
    }
  }

  override fun getItemViewType(position: Int): Int {
    return if (position == currencies.size) {
      TYPE_ADD
    } else TYPE_CURRENCY
  }

  /**
   * The getter has side effects. An out-of-range selectedPosition, e.g. 3 when two currencies
   * remain, is reset to 0 and a full rebind is requested. The rebind is skipped while RecyclerView
   * is computing layout, because RecyclerView rejects change notifications at that point.
   */
  val selectedCurrency: String
  get() {
    if (selectedPosition !in 0 until currencies.size) {
      // The selected position has somehow moved outside of the bounds of our list
      selectedPosition = 0
      if (recyclerView?.isComputingLayout != true) {
        // We can only notifyDataSetChanged if we're not already computing layout
        notifyDataSetChanged()
      }
    }

    // An empty list yields "USD" without indexing.
    return if (currencies.isEmpty()) "USD" else currencies[selectedPosition]
  }

  /**
   * Returns the first currency other than the selected one, or null if there is none;
   * selectedCurrency is read on every pass of the loop.
   */
  fun getUnselectedCurrency(): String? {
    val unselectedCurrencies = ArrayList<String>()
    for (currency in currencies) {
      if( currency != selectedCurrency) {
        unselectedCurrencies.add(currency)
      }
    }

    return unselectedCurrencies.getOrNull(0)
  }

  /**
   * With the limit on, the add row shows only while fewer than two currencies exist: shown at size
   * 1, hidden at size 2.
   */
  fun hasAddItem(): Boolean {
    return currencies.size < 2 || allowMoreThan2Currencies
  }

  override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Kept so selectedCurrency can check isComputingLayout and row clicks can animate the list;
    // cleared again on detach.
    this.recyclerView = recyclerView
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Add_ViewHolder has no per-position data, so only currency rows are bound.
    if (holder is ViewHolder) {
      holder.bind(position)
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == TYPE_CURRENCY) {
      val binding = MultiCurrencyItemBinding.inflate(inflater, viewGroup, false)
      ViewHolder(binding)
    } else if (viewType == TYPE_ADD) {
      val binding = MultiNewItemBinding.inflate(inflater, viewGroup, false)
      Add_ViewHolder(binding)
    } else {
      throw Exception("I don't know how to make this ViewHolder")
    }
  }

  override fun onDetachedFromRecyclerView(recyclerview: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerview)
    this.recyclerView = null
  }

  /**
   * Works on the input with its symbols removed. A single remaining character resets the input to
   * "0" through pressDelete; otherwise one character is dropped and the prefix is added back, e.g.
   * "12" becomes "1".
   */
  fun pressBackspace() {
    val currentValue = CurrencyManager.getInstance(context)!!.removeSymbols(currentInput)!!
    if (currentValue.length > 0) {
      if (currentValue.length == 1) {
        pressDelete()
      } else {
        currentInput = getSelectedSymbolIfShouldShow() + currentValue.substring(0, currentValue.length - 1)
        updateValue()
      }
    }
    notifyDataSetChanged()
  }

  /**
   * Appends the operator without checks; if the expression then fails to evaluate, updateValue
   * keeps the previous currentValue.
   */
  fun pressCalculatorSymbol(symbol: String) {
    appendFromValue(symbol)
    updateValue()
    notifyDataSetChanged()

  }

  fun pressDecimal() {
    if (canUseDecimal()) {
      appendFromValue(".")
      updateValue()
      notifyDataSetChanged()
    }
  }

  fun pressDelete() {
    currentInput = getSelectedSymbolIfShouldShow() + "0"
    updateValue()
    notifyDataSetChanged()
  }

  /**
   * Replaces the expression with its result. Symbols are stripped, display operators are mapped
   * back and the result is rounded with a format chosen from the listed currencies. The locale
   * comma is then reversed and formatIfInteger is applied. On any exception the input stays as
   * typed.
   */
  fun pressEquals() {
    try {
      val equation = Utils.reverseCalcSymbols(CurrencyManager.getInstance(context)!!.removeSymbols(currentInput)!!)
      var value = Calculator.calculate(equation)
      var calculatedString = Utils.getCalcRoundingFormat(context, selectedCurrency, value, *currencies.toTypedArray()).format(value)!!
      calculatedString = Utils.reverseLanguageComma(calculatedString)
      currentInput = getSelectedSymbolIfShouldShow() + calculatedString.formatIfInteger()
    } catch (e: Exception) {
      e.printStackTrace()
    }

    updateValue()
    notifyDataSetChanged()
  }

  /**
   * A lone "0" is first cut to the bare prefix. Without symbols: "0" plus 5 becomes "" and then
   * "5"; "0" plus 0 becomes "" and then "0", so repeated zeros do not pile up.
   */
  fun pressNumber(value: Int) {
    if (currentInput == getSelectedSymbolIfShouldShow() + "0") {
      currentInput = getSelectedSymbolIfShouldShow()
      updateValue()
    }

    if (value == 0 && canUseZero()) {
      appendFromValue("0")
      updateValue()

    } else if (value > 0) {
      appendFromValue(value.toString())
      updateValue()
    }
    notifyDataSetChanged()
  }

  /**
   * The evaluation step that every press method calls: it strips symbols, maps display operators
   * back, evaluates, and saves the input under the selected currency. Any exception leaves
   * currentValue and the saved input unchanged.
   */
  fun updateValue() {
    try {
      currentValue = Calculator.calculate(Utils.reverseCalcSymbols(CurrencyManager.getInstance(context)!!.removeSymbols(currentInput)!!))
      Utils.setLastInput(context, currencies[selectedPosition], currentInput)
    } catch (e: Exception) {
      // Ignore..
    }
  }

  /**
   * Trailing row; a click only hands control to addCallback, which must already be assigned.
   */
  inner class Add_ViewHolder : RecyclerView.ViewHolder {
    private val binding: MultiNewItemBinding

    constructor(binding: MultiNewItemBinding) : super(binding.root) {
      this.binding = binding
      binding.root.setOnClickListener {
        addCallback.invoke()
      }
    }
  }

  inner class ViewHolder : RecyclerView.ViewHolder {

    private val binding: MultiCurrencyItemBinding

    constructor(binding: MultiCurrencyItemBinding) : super(binding.root) {
      this.binding = binding
      // Every currency row takes its height from ProMode; smallText shrinks the three text views.
      binding.root.layoutParams.height = ProMode.getMultiItemHeight(binding.root.context).toInt()
      if (smallText) {
        binding.currency.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        binding.value.setTextSize(dpToPx(20, context))
        binding.selected.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
      }
    }

    @SuppressLint("SetTextI18n")
    fun bind(position: Int): MultiCurrencyItemBinding {
      binding.currency.text = currencies[position]
      binding.value.setAnimate(animateText)
      ColorManager.loadIcon(currencies[position], binding.flag)
      val currency = CurrencyManager.getInstance(context)!!.getCurrencyObject(currencies[position])
      val changeString = getChangeStringHtml(currency!!)
      val mainTextBrightness: Int
      if (position == selectedPosition) {
        var textColor = if (ProMode.isCurrencyThemed(context)) {
          CurrencyManager.getInstance(context)!!.getCurrencyObject(currencies[position])?.color ?: Color.BLACK
        } else {
          ColorManager.getPrimaryColor(context)
        }
        // Check to see if we have an override color
        if (ColorManager.getSelectedColor(context) != Color.WHITE) {
          textColor = Color.WHITE
          mainTextBrightness = Color.WHITE
        } else if (ColorManager.getBrightness(textColor) > 200) {
          textColor = Color.BLACK
          mainTextBrightness = Color.BLACK
        } else {
          mainTextBrightness = Color.WHITE
        }
        binding.root.setBackgroundColor(ColorManager.getSelectedColor(context))
        binding.value.setTextColor(textColor)
        binding.currency.setTextColor(textColor)

        // The handle icon is black on a selected background brighter than 100 and white otherwise.
        if (ColorManager.getBrightness(ColorManager.getSelectedColor(context)) > 100) {
          binding.handle.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        } else {
          binding.handle.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
        binding.selected.visibility = View.VISIBLE
        binding.selected.setTextColor(textColor)
        if (!showChanges || changeString == null) {
          binding.selected.setText(R.string.selected)
        } else {
          binding.selected.text = Html.fromHtml(changeString)
        }
        binding.enterAmount.visibility = View.VISIBLE
        binding.enterAmount.setTextColor(textColor)
        // Only the selected row shows the raw input, with display operators and the locale comma
        // applied.
        binding.value.setText(Utils.formatLanguageComma(Utils.formatCalcSymbols(currentInput)!!))
      } else {
        // All of the unselected items
        val backgroundColor = if (ProMode.isCurrencyThemed(context)) {
          CurrencyManager.getInstance(context)!!.getCurrencyObject(currencies[position])?.color ?: Color.BLACK
        } else {
          ColorManager.getPrimaryColor(context)
        }
        binding.root.setBackgroundColor(backgroundColor)
        binding.value.setTextColor(ColorManager.getTextColor(backgroundColor))
        binding.currency.setTextColor(ColorManager.getTextColor(backgroundColor))
        binding.selected.setTextColor(ColorManager.getTextColor(backgroundColor))
        mainTextBrightness = ColorManager.getTextColor(backgroundColor)
        binding.handle.setColorFilter(ColorManager.getTextColor(backgroundColor), PorterDuff.Mode.SRC_IN)
        binding.value.setText(getConvertedOutput(currencies[position]))
        if (!showChanges || changeString == null) {
          binding.selected.visibility = View.GONE
        } else {
          binding.selected.visibility = View.VISIBLE
          binding.selected.text = Html.fromHtml(changeString)
        }
        binding.enterAmount.visibility = View.GONE
      }
      // Listeners are reattached on every bind and read adapterPosition when the event fires, so
      // they act on the row's current position after drags.
      binding.root.setOnClickListener {
        // The animated transition needs recyclerView, which is set only while the adapter is
        // attached.
        if (ProMode.isUsingAsSimpleMode(context) == false) {
          TransitionManager.beginDelayedTransition(recyclerView!!,
              FastTransition(true, true, duration = 250))
        }
        changeSelectedItem(this@ViewHolder.adapterPosition)
      }
      binding.root.enableCopyPaste(object : OnCopyPasteListener {
        override fun onCopy() {
          val value = this@ProAdapter.getConvertedOutput(currencies[this@ViewHolder.adapterPosition])
          Utils.copy(context, value)
        }

        // Copies the touched row's converted text, then resets the selected row's input to "0";
        // the selection itself does not move.
        override fun onCut() {
          val value = this@ProAdapter.getConvertedOutput(currencies[this@ViewHolder.adapterPosition])
          Utils.copy(context, value)
          this@ProAdapter.pressDelete()
          this@ProAdapter.fixSymbols()
        }

        // First selects the touched row, which resets its input, then replaces the input with the
        // clipboard text with its locale comma reversed; fixSymbols corrects the symbols
        // afterwards.
        override fun onPaste() {
          this@ProAdapter.changeSelectedItem(this@ViewHolder.adapterPosition)
          this@ProAdapter.currentInput = Utils.reverseLanguageComma(Utils.getClipboardValue(context))
          this@ProAdapter.fixSymbols()
          this@ProAdapter.updateValue()
          this@ProAdapter.notifyDataSetChanged()
        }
      })
      // Returning false lets the touch pass on to other handlers; until itemTouchHelper is set,
      // pressing the handle starts no drag.
      binding.handle.setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
          itemTouchHelper?.startDrag(this@ViewHolder)
        }
        false
      }
      // The flag's background circle takes the row's main text colour, and the flag is clipped to
      // its outline.
      binding.flagBackground.backgroundTintList = ColorStateList.valueOf(mainTextBrightness)
      binding.flag.clipToOutline = true
      return binding
    }
  }
}
