/*
 * Supplies currency rows to an AdapterView, showing each currency's name, code, flag and the USD
 * figure returned for one unit. getView reuses recycled rows by keeping the generated binding in
 * the view's tag, and asks CurrencyManager for the rate on every bind. The constructor also builds
 * a per-column weight array from colNum and stores its total in patternSum.
 */
package com.solvino.flip.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.solvino.flip.databinding.CurrencyItemBinding
import com.solvino.flip.model.Currency
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CurrencyManager
import java.text.DecimalFormat

class FlagAdapter : BaseAdapter {

  internal var context: Context
  internal var inflater: LayoutInflater
  var items: ArrayList<Currency>
    internal set
  private val formatter = DecimalFormat("0.00")
  private var pattern: IntArray
  private var colNum: Int
  private var patternSum = 0

  constructor(context: Context, items: ArrayList<Currency>, colNum: Int) {
    this.context = context
    this.inflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    this.items = items
    this.colNum = colNum

    // pattern must exist before the loop below sums it into patternSum.
    this.pattern = getPattern()

    for (x in pattern) {
      patternSum += x
    }
  }

  // Per-column weights: 3 just before the middle, 1 for the last column, 2 elsewhere
  private fun getPattern(): IntArray {
    val arr = IntArray(colNum)
    for (i in 0 until colNum) {
      // Integer division picks the index: colNum 4 gives [2, 3, 2, 1] summing to 8, colNum 2 gives
      // [3, 1], and colNum 1 gives [1] because no index equals -1.
      if (i == colNum / 2 - 1) {
        arr[i] = 3
      } else if (i == colNum - 1) {
        arr[i] = 1
      } else {
        arr[i] = 2
      }
    }
    return arr
  }

  /**
   * Only the exact strings "0.0" and "0.00" become "0"; "0.000" or "-0.0" pass through unchanged.
   */
  fun format(value: String) = if (value == "0.0" || value == "0.00") "0" else value

  override fun getCount() = items.size

  override fun getItem(position: Int): Currency = items[position]

  override fun getItemId(position: Int) = position.toLong()

  @SuppressLint("SetTextI18n")
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val binding: CurrencyItemBinding
    val view: View

    // The binding is stored in the tag on first inflate so a recycled convertView can be refilled
    // without new view lookups.
    if (convertView == null) {
      binding = CurrencyItemBinding.inflate(inflater, parent, false)
      view = binding.root
      view.tag = binding
    } else {
      view = convertView
      binding = view.tag as CurrencyItemBinding
    }

    val currency = items[position]
    binding.title.text = currency.name
    binding.currency.text = currency.code

    // The converted value is shown with two decimals, e.g. 1.0837 becomes "1.08", giving
    // "<symbol>1 = $1.08 USD".
    binding.rate.text = "${currency.symbol}1 = $" + formatter.format(CurrencyManager.getInstance(
        context).convert(currency.code, "USD", 1.0)) + " USD"
    binding.flag.clipToOutline = true

    ColorManager.loadIcon(
        currency.code, binding.flag)

    return view
  }


}
