package com.solvino.flip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.NotificationHelper
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.dpToPx
import com.solvino.flip.utils.isDouble

class AddNotificationActivity : AppCompatActivity() {
  private val addButton by lazy { findViewById<Button>(R.id.addButton) }
  private val fromAmount by lazy { findViewById<EditText>(R.id.fromAmount) }
  private val toAmount by lazy { findViewById<EditText>(R.id.toAmount) }
  private val fromCurrency by lazy { findViewById<TextView>(R.id.fromCurrency) }
  private val toCurrency by lazy { findViewById<TextView>(R.id.toCurrency) }
  private val fromSymbol by lazy { findViewById<TextView>(R.id.fromSymbol) }
  private val toSymbol by lazy { findViewById<TextView>(R.id.toSymbol) }
  private val moreThan by lazy { findViewById<TextView>(R.id.moreThan) }
  private val lessThan by lazy { findViewById<TextView>(R.id.lessThan) }
  private val fromFlag by lazy { findViewById<ImageView>(R.id.fromFlag) }
  private val toFlag by lazy { findViewById<ImageView>(R.id.toFlag) }
  private val fromSelector by lazy { findViewById<LinearLayout>(R.id.fromSelector) }
  private val toSelector by lazy { findViewById<LinearLayout>(R.id.toSelector) }
  private val from by lazy { findViewById<RelativeLayout>(R.id.from) }
  private val to by lazy { findViewById<RelativeLayout>(R.id.to) }
  /**
   * Null until the user picks a currency; the add button stays disabled while either code is null.
   */
  private var fromCode: String? = null
  private var toCode: String? = null
  /**
   * Null until one of the two direction chips is tapped, so a fresh form has no default direction.
   */
  private var directionMoreThan: Boolean? = null

  /**
   * Marks the chosen chip by tinting its background black with SRC_IN and turning its text white;
   * deactivating clears the tint and restores black text.
   */
  private fun setActivated(view: TextView, activated: Boolean) {
    if (activated) {
      view.background.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
      view.setTextColor(Color.WHITE)
    } else {
      view.background.clearColorFilter()
      view.setTextColor(Color.BLACK)
    }
  }

  /**
   * For example, codes USD and EUR with direction set, amount "12.5" and an empty second amount
   * leave the button disabled until the second text passes isDouble.
   */
  private fun updateEnabled() {
    addButton.isEnabled = fromCode != null && toCode != null &&
        fromAmount.text.toString().isDouble() && toAmount.text.toString().isDouble() &&
        directionMoreThan != null
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Cancelled picks and other request codes are ignored; an OK result with this code must carry
    // "chosen", or the !! throws.
    if (data != null && resultCode == Activity.RESULT_OK && requestCode == CurrencySwitcherActivity.REQUEST_CODE) {
      val type = data.getStringExtra("type")
      val chosenCode = data.getStringExtra("chosen")!!
      // A "type" other than "from" or "to" changes no field, and updateEnabled still re-runs.
      if (type == "from") {
        fromCode = chosenCode
        fromCurrency.text = fromCode
        fromSymbol.text = CurrencyManager.getInstance(this).getSymbol(chosenCode)
        ColorManager.loadIcon(fromCode!!, fromFlag)
      } else if (type == "to") {
        toCode = chosenCode
        toCurrency.text = toCode
        toSymbol.text = CurrencyManager.getInstance(this).getSymbol(chosenCode)
        ColorManager.loadIcon(toCode!!, toFlag)
      }
      updateEnabled()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_add_notification)

    // Asserts an action bar exists, so the activity's theme must provide one.
    supportActionBar!!.setElevation(dpToPx(2, this))

    supportActionBar!!.setBackgroundDrawable(ColorDrawable(ColorManager.getPrimaryColor(this)))
    window.statusBarColor = ColorManager.getPrimaryDarkColor(this)

    fromAmount.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        val original = s.toString()
        // Strips grouping commas, for example "1,250.5" becomes "1250.5". The setText call fires
        // this watcher again, but the second pass finds no comma, so it does not loop. The caret
        // is moved to the end because setText resets it.
        val parsed = original.replace(Regex(","), "")
        if (s.toString() != parsed) {
          fromAmount.setText(parsed)
          fromAmount.setSelection(parsed.length)
        }

        updateEnabled()
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })

    // Same comma stripping and re-check as the first amount field.
    toAmount.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        val original = s.toString()
        val parsed = original.replace(Regex(","), "")
        if (s.toString() != parsed) {
          toAmount.setText(parsed)
          toAmount.setSelection(parsed.length)
        }

        updateEnabled()
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })

    fromSelector.setOnClickListener {
      val intent = Intent(this, CurrencySwitcherActivity::class.java)
      intent.putExtra("type", "from")
      startActivityForResult(intent, CurrencySwitcherActivity.REQUEST_CODE)
    }
    toSelector.setOnClickListener {
      val intent = Intent(this, CurrencySwitcherActivity::class.java)
      intent.putExtra("type", "to")
      startActivityForResult(intent, CurrencySwitcherActivity.REQUEST_CODE)
    }
    // The two chips act as a radio pair: tapping one deactivates the other before the direction is
    // recorded.
    moreThan.setOnClickListener {
      setActivated(moreThan, true)
      setActivated(lessThan, false)
      directionMoreThan = true
      updateEnabled()
    }
    lessThan.setOnClickListener {
      setActivated(moreThan, false)
      setActivated(lessThan, true)
      directionMoreThan = false
      updateEnabled()
    }
    addButton.setOnClickListener {
      NotificationHelper.addSavedConfig(applicationContext, fromCode!!, toCode!!, fromAmount.text.toString().toDouble(),
        toAmount.text.toString().toDouble(), directionMoreThan!!)
      finish()
    }
    // Places the caret after any text already in the first amount field.
    fromAmount.setSelection(fromAmount.length())

    // Tapping anywhere on a row focuses its amount field, puts the caret at the end and opens the
    // keyboard.
    from.setOnClickListener {
      fromAmount.requestFocus()
      fromAmount.setSelection(fromAmount.length())
      Utils.showKeyboard(fromAmount)
    }
    to.setOnClickListener {
      toAmount.requestFocus()
      toAmount.setSelection(toAmount.length())
      Utils.showKeyboard(toAmount)
    }

    // On Android 13 and later, asks for POST_NOTIFICATIONS with request code 1 each time the
    // screen is created.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The action bar's up arrow simply closes the screen, discarding unsaved input.
      android.R.id.home -> {
        finish()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  /**
   * Hides the soft keyboard whenever the screen loses the foreground, including while the currency
   * picker is open.
   */
  override fun onPause() {
    super.onPause()
    Utils.hideKeyboard(this)
  }
}
