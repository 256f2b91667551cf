/*
 * Presents the currencies as a flag grid to pick one from. It hands the picked code back to the
 * caller as an OK result carrying "chosen" and the "type" extra it was started with. The list runs
 * through filterAndSort, which drops crypto unless Utils.showCrypto allows it and orders entries
 * by getFilterScore. That score reads use counts from ConfigManager for the side named by type, so
 * type must be set in onCreate before the first sort. Live search and the refresh button both
 * rebuild the adapter's items from CurrencyManager and re-sort them.
 */
package com.solvino.flip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.AbsListView
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.solvino.flip.adapters.FlagAdapter
import com.solvino.flip.model.Currency
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.ConfigManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.UpdateManager
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.dpToPx
import com.solvino.flip.views.CustomGridView
import java.sql.Date
import java.util.Collections

class CurrencySwitcherActivity : AppCompatActivity() {

  companion object {

    val REQUEST_CODE = 1337

    val GRAPH_REQUEST_CODE = 1339

    /**
     * Returns formatted time for the last update data.
     */
    fun getLastUpdateTime(context: Context, includeDate: Boolean = true): String {
      // The stored update time is read as epoch milliseconds, and both formats follow the device's
      // locale and 12/24-hour setting.
      val lastRan = Date(UpdateManager.getLastUpdateTime(context).toLong())
      val timeFormat = android.text.format.DateFormat.getTimeFormat(context)

      return if (!includeDate) timeFormat.format(lastRan)
      else android.text.format.DateFormat.getDateFormat(context).format(lastRan) +
          " " + timeFormat.format(lastRan)
    }
  }

  private val footer: RelativeLayout by lazy { findViewById(R.id.footer)  as RelativeLayout  }
  private val list: CustomGridView by lazy { findViewById(R.id.list)  as CustomGridView  }
  private val searchText: EditText by lazy { findViewById(R.id.searchText)  as EditText  }
  private val refresh: TextView by lazy { findViewById(R.id.refresh)  as TextView  }
  private val lastUpdatedText: TextView by lazy { findViewById(R.id.lastUpdatedText)  as TextView  }
  private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar)  as Toolbar  }
  internal lateinit var adapter: FlagAdapter
  internal lateinit var type: String
  private lateinit var adBuddy: ProMode

  /**
   * These codes get a +2 bonus in getFilterScore. When max is positive, the value term never
   * exceeds 1, so a listed code ranks above any unlisted currency with no recorded uses.
   */
  private val importCurrencies = arrayOf("USD", "EUR", "GBP", "JPY",
      "CAD", "CNY")

  // Higher scores sort first: past uses, relative value and a bonus for major currencies
  private fun getFilterScore(currency: Currency, max: Double): Double {
    var score = 0.0
    score += getUseFromCurrency(currency).toDouble()
    // Inverse value is scaled by max, the largest inverse value in the list, so the term lies in
    // (0, 1]: with values 0.5 and 2, max is 2 and the terms are 1 and 0.25. With a positive max, a
    // non-positive value adds 0.
    score += (if (currency.value > 0) 1 / currency.value else 0.0) / max
    if (importCurrencies.contains(currency.code)) {
      score += 2
    }
    return score
  }

  fun filterAndSort(currencies: List<Currency>): ArrayList<Currency> {
    val shownCurrencies = currencies.filter { Utils.showCrypto(this) || !it.isCrypto }
    // The entry with the largest 1/value is the one with the smallest positive value, and max
    // turns it back into that largest inverse; an empty list gives 0.
    val smallest = shownCurrencies.maxByOrNull { if (it.value > 0) 1 / it.value else 0.0 }?.value ?: 0.0
    val max = if (smallest > 0) 1 / smallest else smallest
    // The comparator returns -1 when the first entry scores higher, so the order is descending.
    // Collections.sort is stable, so equal scores keep their incoming order.
    Collections.sort(shownCurrencies,
        { first, second ->
          val score1 = getFilterScore(first, max)
          val score2 = getFilterScore(second, max)
          when {
            score1 == score2 -> 0
            score1 < score2 -> 1
            else -> -1
          }
        })
    return ArrayList(shownCurrencies)
  }

  /**
   * Past uses come from the "from" list when type is "from" and from the "to" list for any other
   * type. The first entry whose currency matches the code wins, and 0 comes back when none
   * matches.
   */
  fun getUseFromCurrency(currency: Currency): Int {
    val config = ConfigManager.getInstance(this)
    if (type == "from") {
      var i = 0
      val size = config.from.size - 1
      // size is the last index, so an empty list gives -1 and skips the loop. The do-while
      // compares the old i with size, visiting indices 0 through size.
      if (i <= size) {
        do {
          val use = config.from[i]
          if (use.currency == currency.code) {
            return use.uses
          }
        } while (i++ != size)
      }
    } else {
      var i = 0
      val size = config.to.size - 1
      if (i <= size) {
        do {
          val use = config.to[i]
          if (use.currency == currency.code) {
            return use.uses
          }
        } while (i++ != size)
      }
    }

    return 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_switcher)

    // !! throws if the starter omitted the "type" extra. type must be assigned here, before
    // filterAndSort below reads it through getUseFromCurrency.
    type = intent.getStringExtra("type")!!
    adBuddy = ProMode(this, null)
    lifecycle.addObserver(adBuddy)

    val display = windowManager.defaultDisplay
    val width = display.width
    val contentWidth = 300
    var cols = 2
    try {
      // One column per 300dp of screen width, rounded down: 1080px at density 3 is 360dp, giving 1
      // column. The starting value of 2 is kept only if this throws.
      cols = Math.floor((pxToDp(width) / contentWidth).toDouble()).toInt()
    } catch (e: Exception) {
    }

    footer.setBackgroundColor(ColorManager.getPrimaryColor(this))
    list.setNumColumns(cols)

    adapter = FlagAdapter(this,
        filterAndSort(CurrencyManager.getInstance(this).currencies), cols)


    // link everything together
    list.adapter = adapter
    // The tapped code goes back with the same type, so the caller can tell which side was picked.
    list.setOnItemClickListener { _, _, position, _ ->
      val code = adapter.items[position].code
      val returnIntent = Intent()
      returnIntent.putExtra("chosen", code)
      returnIntent.putExtra("type", type)
      setResult(Activity.RESULT_OK, returnIntent)
      finish()
    }
    refresh.setOnClickListener {
      // This forces a rate update, and the completion block is posted with runOnUiThread because
      // it changes views.
      UpdateManager.updateCurrencies(this, true, false) {
        runOnUiThread {
          lastUpdatedText.text = resources.getString(R.string.last_updated_time,
              getLastUpdateTime(this))

          adapter.items = filterAndSort(CurrencyManager.getInstance(this).currencies)
          adapter.notifyDataSetChanged()
        }
      }
    }

    // live search
    searchText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable) {
        val query = s.toString().toLowerCase()

        // The query is matched as a case-insensitive substring of code or name against the full
        // CurrencyManager list, so deleting characters widens results again, and an empty query
        // keeps everything. filterAndSort then applies the crypto setting and the score order.
        val displayedCurrencies = CurrencyManager.getInstance(this@CurrencySwitcherActivity)
            .currencies
            .filter {
              it.code.toLowerCase().contains(query) ||
                  it.name.toLowerCase().contains(query)
            }

        adapter.items = ArrayList(filterAndSort(displayedCurrencies))
        adapter.notifyDataSetChanged()
      }
    })


    list.setOnScrollListener(object : AbsListView.OnScrollListener {
      override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

      }

      override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        val scrollY = list.computeVerticalScrollOffset().toDouble()
        // Elevation follows the scroll offset in pixels, capped at 4dp (12px at density 3). The
        // shadow grows over the first few pixels of scrolling and stays flat at the top.
        toolbar.elevation = Math.min(dpToPx(4, this@CurrencySwitcherActivity).toDouble(), scrollY).toFloat()
      }
    })

    toolbar.setNavigationIcon(R.drawable.close)
    val upArrow = toolbar.navigationIcon
    upArrow?.setColorFilter(ColorManager.getPrimaryColor(this), PorterDuff.Mode.SRC_IN)
    toolbar.setNavigationOnClickListener { finish() }
    lastUpdatedText.text = this@CurrencySwitcherActivity.resources.getString(R.string.last_updated_time,
        getLastUpdateTime(this))
    window.statusBarColor = ColorManager.getPrimaryColor(this)
  }

  override fun onPause() {
    super.onPause()
    Utils.hideKeyboard(this)
  }

  fun pxToDp(px: Int): Int {
    val displayMetrics = resources.displayMetrics
    // Adding 0.5 before truncating rounds to the nearest whole number: 1000px at density 3 is
    // 333.33 and gives 333, while 1001px is 333.67 and gives 334.
    return (px / displayMetrics.density + 0.5).toInt()
  }
}
