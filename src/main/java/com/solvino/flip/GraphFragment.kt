/*
 * Plots the exchange rate between two currencies over a day, month or year period chosen by tabs.
 * onActivityCreated adds the tabs, wires the close button and labels, and selects MONTH, which
 * reaches updateGraph through onTabSelected. updateGraph caches the last pair and period and calls
 * GraphLoader only when one of them changes. For pro users, tapping a label opens
 * CurrencySwitcherActivity. Its result replaces one side of the pair, and saveSelection then
 * persists the pair if the parent is a ProFragment.
 */
package com.solvino.flip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.solvino.flip.base.BaseFragment
import com.solvino.flip.graphs.LineGraph
import com.solvino.flip.utils.CurrencyFormatter
import com.solvino.flip.utils.CurrencyPrefs
import com.solvino.flip.utils.GraphLoader
import com.solvino.flip.utils.SettingsHelper

class GraphFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    var graph: LineGraph? = null
    var tabLayout: TabLayout? = null
    var fromLabel: TextView? = null
    var toLabel: TextView? = null
    var container: RelativeLayout? = null
    var close: ImageView? = null
    /**
     * The last requested pair and period. Because period starts empty and updateGraph always
     * produces "day", "month" or "year", the first updateGraph call always loads.
     */
    private var fromCurrency = ""
    private var toCurrency = ""
    private var period = ""
    lateinit var currenciesLabels: Array<String>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val currencies = CurrencyFormatter.getInstance(activity!!).getCurrencies()
        currenciesLabels = Array(currencies.size, { "" })
        for (i in currenciesLabels.indices) {
            currenciesLabels[i] = currencies[i].code()
        }

        // Tab order is significant: updateGraph maps positions 0, 1 and 2 to day, month and year.
        tabLayout?.addTab(tabLayout!!.newTab().setText("DAY"))
        tabLayout?.addTab(tabLayout!!.newTab().setText("MONTH"))
        tabLayout?.addTab(tabLayout!!.newTab().setText("YEAR"))
        // The listener is added after the tabs, so only later selections, such as MONTH below,
        // reach onTabSelected.
        tabLayout?.addOnTabSelectedListener(this)
        close?.setOnClickListener {
            requireActivity().finish()
        }

        // The close button is hidden only when the parent fragment is a SimpleFragment whose graph is pinned.
        if (parentFragment is SimpleFragment) {
            if ((parentFragment as SimpleFragment).isGraphPinned()) {
                close?.visibility = View.GONE
            }
        }

        close?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        // Both fields are empty strings until updateGraph has stored a pair.
        fromLabel?.text = fromCurrency
        toLabel?.text = toCurrency

        // Selecting MONTH fires onTabSelected, which calls updateGraph with the held pair.
        tabLayout?.getTabAt(1)?.select()

        if (SettingsHelper.isPro(activity!!)) {

            fromLabel?.setOnClickListener {
                // The current label text goes along as "base". The choice comes back in
                // onActivityResult under the same request code.
                startActivityForResult(Intent(activity, CurrencySwitcherActivity::class.java)
                        .putExtra("type", "from")
                        .putExtra("base", fromLabel?.text), CurrencySwitcherActivity.requestCode)
            }

            toLabel?.setOnClickListener {
                startActivityForResult(Intent(activity, CurrencySwitcherActivity::class.java)
                        .putExtra("type", "to")
                        .putExtra("base", toLabel?.text), CurrencySwitcherActivity.requestCode)
            }
        }
        else {
            // Non-pro users get no label drawables and no click listeners, so the pair cannot be
            // changed here.
            fromLabel?.setCompoundDrawables(null, null, null, null)
            toLabel?.setCompoundDrawables(null, null, null, null)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the graph unchanged.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == CurrencySwitcherActivity.requestCode) {
            // "type" tells which label was tapped. Only that side is replaced, and the other side
            // comes from the stored fields.
            val type = data!!.getStringExtra("type")
            val chosenCurrency = data.getStringExtra("chosen")

            when (type) {
                "from" -> {
                    updateGraph(chosenCurrency, toCurrency)
                }
                "to" -> {
                    updateGraph(fromCurrency, chosenCurrency)
                }
            }
            // This runs after updateGraph, so the fields already hold the new pair when it is
            // saved.
            saveSelection()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateGraph(fromCurrency, toCurrency)
    }

    public override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_graph, container, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Labels and tab period are read only when isReady() is true; otherwise periodString stays
     * "day". Example: with EUR/USD on month already loaded, calling with EUR/USD while MONTH is
     * selected does nothing, but switching to YEAR changes period and triggers a load.
     */
    fun updateGraph(from: String, to: String) {
        var periodString = "day"
        if (isReady()) {
            fromLabel?.text = from
            toLabel?.text = to
            when (tabLayout?.selectedTabPosition) {
                0 -> periodString = "day"
                1 -> periodString = "month"
                2 -> periodString = "year"
            }
        }
        if (fromCurrency != from || toCurrency != to || period != periodString) {
            // The fields are updated before the load starts, so a repeated call with the same
            // arguments does not start a second load.
            this.fromCurrency = from
            this.toCurrency = to
            this.period = periodString
            GraphLoader.load(context!!, from, to, periodString, GraphLoadCallback(this))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    fun saveSelection() {
        // The pair is persisted only when the parent fragment is a ProFragment.
        if (parentFragment is ProFragment) {
            // The pair is stored as the current currencies in CurrencyPrefs.
            CurrencyPrefs.getInstance(activity!!).setCurrentCurrencies(fromCurrency, toCurrency)
        }
    }

}
