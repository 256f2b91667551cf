/*
 * Records a currency position: an amount in one currency plus either the total it bought in
 * another currency or the rate per unit, saved as a PortfolioItem before the screen closes. Each
 * currency is picked by launching CurrencySwitcherActivity for a result tagged "from" or "to", and
 * onActivityResult stores the code and refreshes the label, symbol and flag. Text watchers on both
 * amounts strip commas and call updateEnabled, so the add button is enabled only once both codes
 * are set and both amounts parse as doubles. The forValue/atRate toggle sets atRateActive, which
 * decides how the rate is worked out on add.
 */
package com.solvino.flip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.TransitionManager
import com.solvino.flip.model.PortfolioItem
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.PortfolioHelper
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.dpToPx
import com.solvino.flip.utils.isDouble
import y5.kFeK.SMbsFFXkDbkbun

class AddPortfolioActivity : AppCompatActivity() {
    /**
     * Both codes stay null until the user picks a currency, and updateEnabled keeps the add button
     * disabled until then.
     */
    private var fromCode: String? = null
    private var toCode: String? = null
    private val addButton: Button by lazy { findViewById<Button>(R.id.addButton) }

    private val fromAmount: EditText by lazy { findViewById<EditText>(R.id.fromAmount) }
    private val toAmount: EditText by lazy { findViewById<EditText>(R.id.toAmount) }

    private val fromCurrency: TextView by lazy { findViewById<TextView>(R.id.fromCurrency) }
    private val toCurrency: TextView by lazy { findViewById<TextView>(R.id.toCurrency) }

    private val fromSymbol: TextView by lazy { findViewById<TextView>(R.id.fromSymbol) }
    private val toSymbol: TextView by lazy { findViewById<TextView>(R.id.toSymbol) }

    private val fromFlag: ImageView by lazy { findViewById<ImageView>(R.id.fromFlag) }
    private val toFlag: ImageView by lazy { findViewById<ImageView>(R.id.toFlag) }

    private val fromSelector: LinearLayout by lazy { findViewById<LinearLayout>(R.id.fromSelector) }
    private val toSelector: LinearLayout by lazy { findViewById<LinearLayout>(R.id.toSelector) }

    private val from: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.from) }
    private val to: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.to) }

    private val forValue: TextView by lazy { findViewById<TextView>(R.id.forValue) }
    private val atRate: TextView by lazy { findViewById<TextView>(R.id.atRate) }

    private val rateHint: TextView by lazy { findViewById<TextView>(R.id.rateHint) }

    private val container: CoordinatorLayout by lazy {
        findViewById<CoordinatorLayout>(R.id.container)
    }

    /**
     * False means toAmount is the total received for fromAmount; true means toAmount is already
     * the rate for one unit of the from currency.
     */
    private var atRateActive = false

    /**
     * Active shows white text on a background tinted black through SRC_IN; inactive clears the
     * tint. Only the atRate view also shows or hides the rate hint.
     */
    private fun setActivated(v: TextView, activated: Boolean) {
        if (activated) {
            v.background.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            v.setTextColor(Color.WHITE)
        } else {
            v.background.clearColorFilter()
            v.setTextColor(Color.BLACK)
        }

        if (v == atRate) {
            // This must run before the visibility change so the transition records the old layout
            // and animates the hint in or out.
            TransitionManager.beginDelayedTransition(container)

            rateHint.visibility = if (activated) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Runs after every amount edit and every successful currency pick, so the button state follows
     * both inputs.
     */
    private fun updateEnabled() {
        addButton.isEnabled = fromCode != null && toCode != null &&
                fromAmount.text.toString().isDouble() && toAmount.text.toString().isDouble()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, missing data or another request code is ignored, so the earlier
        // selection stays.
        if (data != null && resultCode == Activity.RESULT_OK &&
                requestCode == CurrencySwitcherActivity.REQUEST_CODE) {

            // The picker's result extra names which side was picked, "from" or "to"; any other
            // value changes nothing but still refreshes the button.
            val type = data.getStringExtra(SMbsFFXkDbkbun.JTXOQodYhN)!!
            val chosenCode = data.getStringExtra("chosen")!!
            if (type == "from") {
                fromCode = chosenCode
                fromCurrency.text = fromCode
                fromSymbol.text = CurrencyManager.getInstance(this@AddPortfolioActivity)
                        .getSymbol(chosenCode)
                ColorManager.loadIcon(fromCode!!, fromFlag)

                // The hint names the from code because the rate is given per one unit of that
                // currency.
                rateHint.text = resources.getString(R.string.when_1_currency_equals, fromCode)
            } else if (type == "to") {
                toCode = chosenCode
                toCurrency.text = toCode
                toSymbol.text = CurrencyManager.getInstance(this@AddPortfolioActivity)
                        .getSymbol(chosenCode)
                ColorManager.loadIcon(toCode!!, toFlag)
            }
            updateEnabled()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_portfolio)

        supportActionBar!!.elevation = 2.dpToPx(this)

        supportActionBar!!.setBackgroundDrawable(ColorDrawable(ColorManager.getPrimaryColor(this)))
        window.statusBarColor = ColorManager.getPrimaryDarkColor(this)

        fromAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Strips grouping commas, e.g. "1,250.5" becomes "1250.5". setText fires this
                // watcher again, but the second pass finds no comma and stops. The cursor moves to
                // the end because setText resets it.
                val removed = s.toString().replace(",".toRegex(), "")

                if (s.toString() != removed) {
                    fromAmount.setText(removed)
                    fromAmount.setSelection(removed.length)
                }

                updateEnabled()
            }
        })

        toAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Same comma stripping as the from field, so "2,000" becomes "2000" before it is
                // checked as a double.
                val removed = s.toString().replace(",".toRegex(), "")

                if (s.toString() != removed) {
                    toAmount.setText(removed)
                    toAmount.setSelection(removed.length)
                }

                updateEnabled()
            }
        })

        fromSelector.setOnClickListener {
            val i = Intent(this@AddPortfolioActivity, CurrencySwitcherActivity::class.java)
            i.putExtra("type", "from")
            startActivityForResult(i, CurrencySwitcherActivity.REQUEST_CODE)
        }

        toSelector.setOnClickListener {
            val i = Intent(this@AddPortfolioActivity, CurrencySwitcherActivity::class.java)
            i.putExtra("type", "to")
            startActivityForResult(i, CurrencySwitcherActivity.REQUEST_CODE)
        }

        // forValue starts active to match atRateActive starting false.
        setActivated(forValue, true)
        forValue.setOnClickListener {
            // The two buttons act as a pair: one click switches the flag and updates both visuals
            // together.
            atRateActive = false
            setActivated(forValue, true)
            setActivated(atRate, false)
        }

        atRate.setOnClickListener {
            atRateActive = true
            setActivated(forValue, false)
            setActivated(atRate, true)
        }

        addButton.setOnClickListener {
            val left = fromAmount.text.toString().toDouble()
            // Example: from 100 and to 85 with forValue active gives 85 / 100 = 0.85; with atRate
            // active, 85 is the rate itself.
            val rate = if (atRateActive) {
                toAmount.text.toString().toDouble()
            } else {
                toAmount.text.toString().toDouble() / fromAmount.text.toString().toDouble()
            }

            // little sanity check
            if (rate == 0.0 || !rate.isFinite()) return@setOnClickListener

            // The !! on both codes rely on updateEnabled enabling this button only after both are
            // set.
            PortfolioHelper.addSavedConfig(
                    this@AddPortfolioActivity,
                    PortfolioItem(
                            PortfolioHelper.generateId(),
                            left,
                            fromCode!!,
                            toCode!!,
                            rate))
            // Closes right after saving, so each tap stores at most one item.
            finish()
        }

        // Puts the cursor after any text already in the field.
        fromAmount.setSelection(fromAmount.length())

        // A tap anywhere on the from row focuses the amount field, puts the cursor at the end and
        // opens the keyboard.
        from.setOnClickListener {
            fromAmount.requestFocus()
            fromAmount.setSelection(fromAmount.length())
            Utils.showKeyboard(fromAmount)
        }

        // The to row works the same way for the to amount.
        to.setOnClickListener {
            toAmount.requestFocus()
            toAmount.setSelection(toAmount.length())
            Utils.showKeyboard(toAmount)
        }
    }

    /**
     * The up arrow closes the screen without saving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else              -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen pauses, for example while the currency
        // picker is open or after finishing.
        Utils.hideKeyboard(this)
    }
}
