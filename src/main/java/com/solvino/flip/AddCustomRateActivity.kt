/*
 * A screen for entering a user-defined exchange rate: a source currency and amount, and a target
 * currency and amount. Each currency is picked in `CurrencySwitcherActivity`, and the result
 * returns through `onActivityResult`, which fills in the code, symbol and flag for one side. Every
 * currency choice and every amount edit calls `updateEnabled`, so the add button stays disabled
 * until both codes are set and both amounts parse. Pressing it stores a `CustomRateConfig` with a
 * fresh id and closes the screen.
 */
package com.solvino.flip

import android.app.Activity
import android.content.Intent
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

import com.solvino.flip.model.CustomRateConfig
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.CustomRateHelper
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.dpToPx
import com.solvino.flip.utils.isDouble

import k5.lSse.jABisTZYuzKsAS

class AddCustomRateActivity : AppCompatActivity() {

    /**
     * Both codes stay null until a currency choice comes back for that side. `saveCustomRate`
     * dereferences them with `!!`.
     */
    private var fromCode: String? = null
    private var toCode: String? = null

    /**
     * The view lookups run lazily on first access, so they must not be touched before
     * `setContentView` in `onCreate`.
     */
    private val addButton by lazy { findViewById<Button>(R.id.addButton) }
    private val fromAmount by lazy { findViewById<EditText>(R.id.fromAmount) }
    private val toAmount by lazy { findViewById<EditText>(R.id.toAmount) }

    private val fromCurrency by lazy { findViewById<TextView>(R.id.fromCurrency) }
    private val toCurrency by lazy { findViewById<TextView>(R.id.toCurrency) }

    private val fromSymbol by lazy { findViewById<TextView>(R.id.fromSymbol) }
    private val toSymbol by lazy { findViewById<TextView>(R.id.toSymbol) }

    private val fromFlag by lazy { findViewById<ImageView>(R.id.fromFlag) }
    private val toFlag by lazy { findViewById<ImageView>(R.id.toFlag) }

    private val fromSelector by lazy { findViewById<LinearLayout>(R.id.fromSelector) }
    private val toSelector by lazy { findViewById<LinearLayout>(R.id.toSelector) }

    private val from by lazy { findViewById<RelativeLayout>(R.id.from) }
    private val to by lazy { findViewById<RelativeLayout>(R.id.to) }

    /**
     * Combines four checks, for example: both codes set, from "2" and to "1.8" enables the button.
     * A missing code or an empty amount disables it.
     */
    private fun updateEnabled() {
        addButton.isEnabled =
                fromCode != null &&
                        toCode != null &&
                        isDouble(fromAmount.text.toString()) &&
                        isDouble(toAmount.text.toString())
    }

    /**
     * Results are only applied when the status is OK, data is present and the request code belongs
     * to the currency switcher. Anything else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == CurrencySwitcherActivity.REQUEST_CODE) {
                val type = data.getStringExtra("type")
                val chosen = data.getStringExtra("chosen")

                // The `type` extra selects which side to update. Any other value changes nothing,
                // but `updateEnabled` still runs. `chosen!!` throws if the `chosen` extra is
                // absent.
                if (type == "from") {
                    fromCode = chosen
                    fromCurrency.text = fromCode
                    fromSymbol.text = CurrencyManager.getInstance(this).getSymbol(chosen!!)
                    ColorManager.loadIcon(fromCode!!, fromFlag)
                } else if (type == "to") {
                    toCode = chosen
                    toCurrency.text = toCode
                    toSymbol.text = CurrencyManager.getInstance(this).getSymbol(chosen!!)
                    ColorManager.loadIcon(toCode!!, toFlag)
                }
                updateEnabled()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_custom_rate)

        // `!!` throws if the activity's theme provides no action bar.
        supportActionBar!!.elevation = dpToPx(2, this).toFloat()
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(ColorManager.getPrimaryColor(this)))
        window.statusBarColor = ColorManager.getPrimaryDarkColor(this)

        fromAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                // Commas are replaced with a value from `jABisTZYuzKsAS`, which is a different
                // rule from the to field's plain comma removal.
                val newVal = text.replace(Regex(","), jABisTZYuzKsAS.kevkPEFtvUZNPy)
                // `setText` re-enters this listener. On the second pass the text already equals
                // `newVal`, so no further rewrite happens and the loop stops.
                if (editable.toString() != newVal) {
                    fromAmount.setText(newVal)
                    // Setting the text resets the cursor, so it is moved back to the end.
                    fromAmount.setSelection(newVal.length)
                }
                updateEnabled()
            }
        })

        toAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                // Removes every comma, so "1,000" becomes "1000" and then parses as a number.
                val newVal = text.replace(",", "")
                if (editable.toString() != newVal) {
                    toAmount.setText(newVal)
                    toAmount.setSelection(newVal.length)
                }
                updateEnabled()
            }
        })

        fromSelector.setOnClickListener {
            val intent = Intent(this, CurrencySwitcherActivity::class.java)
            intent.putExtra("type", "from")
            // `onActivityResult` routes on the `type` extra of the returned intent to decide which
            // side to fill.
            startActivityForResult(intent, CurrencySwitcherActivity.REQUEST_CODE)
        }

        // The to selector sends its `type` from `jABisTZYuzKsAS.OlKfWW`, whereas the from side
        // uses a literal string.
        toSelector.setOnClickListener { openToCurrencySwitcher(this, it) }

        addButton.setOnClickListener { saveCustomRate(this, it) }

        // Places the cursor after any text already in the field.
        fromAmount.setSelection(fromAmount.length())

        from.setOnClickListener { focusFromAmount(this, it) }

        to.setOnClickListener { focusToAmount(this, it) }
    }

    private fun openToCurrencySwitcher(context: AddCustomRateActivity, view: View) {
        val intent = Intent(context, CurrencySwitcherActivity::class.java)
        intent.putExtra("type", jABisTZYuzKsAS.OlKfWW)
        startActivityForResult(intent, CurrencySwitcherActivity.REQUEST_CODE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow simply closes the screen, and nothing is saved.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard so it does not stay open after leaving the screen.
        Utils.hideKeyboard(this)
    }

    companion object {

        private fun saveCustomRate(context: AddCustomRateActivity, view: View) {
            CustomRateHelper.addSavedConfig(
                context.applicationContext,
                CustomRateConfig(
                    context.fromCode!!,
                    context.fromAmount.text.toString().toDouble(),
                    context.toCode!!,
                    context.toAmount.text.toString().toDouble(),
                    CustomRateHelper.generateId()
                )
            )
            context.finish()
        }

        /**
         * Tapping the row focuses the amount field, puts the cursor at the end and opens the
         * keyboard. `focusToAmount` does the same for the to side.
         */
        private fun focusFromAmount(context: AddCustomRateActivity, view: View) {
            context.fromAmount.requestFocus()
            context.fromAmount.setSelection(context.fromAmount.length())
            Utils.showKeyboard(context.fromAmount)
        }

        private fun focusToAmount(context: AddCustomRateActivity, view: View) {
            context.toAmount.requestFocus()
            context.toAmount.setSelection(context.toAmount.length())
            Utils.showKeyboard(context.toAmount)
        }

    }

}
