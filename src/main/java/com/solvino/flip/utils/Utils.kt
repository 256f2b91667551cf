/*
 * Stateless helpers used across the app, grouped in one object. Most of them read or write a
 * single flag in the default SharedPreferences under a fixed key with its own default; the writers
 * use commit(), so the value is on disk when they return. Others format numbers and calculator
 * text. formatCalcSymbols and reverseCalcSymbols form a pair, as do formatLanguageComma and
 * reverseLanguageComma; each pair converts between display text and a form that can be parsed.
 * getCalcRoundingFormat asks CurrencyManager for rates to pick the number of decimal places. The
 * remaining helpers wrap Android services for the keyboard, clipboard, theme colours, dates and
 * the task entry.
 */
package com.solvino.flip.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.preference.PreferenceManager
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.am.ServiceNames
import com.solvino.flip.R
import com.solvino.flip.utils.strings.StringConstants
import app.constants.LogMessages
import app.constants3.MessageStrings
import app.constants5.CommonStrings
import app.prefs.PrefKeys
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object Utils {

    fun setNightMode(context: Context) {
        // The stored value defaults to "system". Any value other than "system" or "dark" falls
        // through to forced light mode.
        when (PreferenceManager.getDefaultSharedPreferences(context).getString(PrefKeys.NIGHT_MODE_KEY, "system")) {
            "system" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    fun saveNumber(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("saveNumber", true)
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null && view.windowToken != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * Returns "0.00" unless a longer pattern is justified. The pattern is limited by both the
     * digits after the point in value and the size of the largest rate among the currencies. With
     * no currencies it stays "0.00".
     */
    fun getCalcRoundingFormat(context: Context, selectedCurrency: String, value: Double, vararg currencies: String): DecimalFormat {
        var rounding = "0.00"
        if (currencies.isNotEmpty()) {
            // Counts the characters after "0." in the fractional part. For 0.12345, "0.12345" has
            // 7 characters, giving 5. A whole number such as 5.0 gives "0.0", which is 1.
            val decimalLength = (getFractionalPart(value).toString().length - 2)
            var biggestCode = currencies.first()
            // Finds the currency whose rate from selectedCurrency for one unit is largest. With
            // one currency the loop is skipped and that currency is used.
            if (currencies.size > 1) {
                var biggest = CurrencyManager.getInstance(context).convert(selectedCurrency, biggestCode, 1.0)
                for (i in 1..currencies.lastIndex) {
                    val check = CurrencyManager.getInstance(context).convert(selectedCurrency, currencies[i], 1.0)
                    if (biggest < check) {
                        biggest = check
                        biggestCode = currencies[i]
                    }
                }
            }
            if (biggestCode != null) {
                val integerLength = CurrencyManager.getInstance(context).convert(selectedCurrency, biggestCode, 1.0).toInt().toString().length
                // Example: decimalLength 5 and a largest rate of 110.5 give integerLength 3
                // ("110"). The total is min(5, 4) = 4, which exceeds 2, so the pattern becomes
                // "0." followed by four copies of StringConstants.roundingDigit.
                val total = Math.min(decimalLength, integerLength + 1)
                if (total > 2)
                    rounding = "0." + (1..total).map { StringConstants.roundingDigit }.joinToString("")
            }
        }

        return DecimalFormat(rounding)
    }

    /**
     * Returns the size of the fractional part as a non-negative value. For -2.75, ceil gives -2,
     * so (-2.75 + 2) * -1 = 0.75. For zero the else branch gives -0.0, which prints as "-0.0".
     */
    fun getFractionalPart(n: Double): Double {
        return when {
            n > 0.0 -> n - Math.floor(n)
            else -> (n - Math.ceil(n)) * -1
        }
    }

    fun isReviewedApp(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reviewed", false)
    }

    fun openedApp(context: Context): Boolean {
        // Reads the current count (0 if absent), adds one and commits synchronously. The Boolean
        // result is whether the write succeeded.
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("openedApp", PreferenceManager.getDefaultSharedPreferences(context).getInt("openedApp", 0) + 1)
                .commit()
    }

    fun openedCount(context: Context): Int {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("openedApp", 0)
    }

    fun setReviewedApp(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("reviewed", true).commit()
    }

    fun getAttrColor(context: Context, attr: Int): Int {
        // Passing a null attribute set resolves attr against the context's theme. getColor falls
        // back to 0 when the attribute has no colour.
        val typedArray = context.obtainStyledAttributes(null, intArrayOf(attr))
        try {
            return typedArray.getColor(0, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if getColor throws.
            typedArray.recycle()
        }
    }

    /**
     * Formats calculator symbols to be prettier
     */
    fun formatCalcSymbols(input: String): String {
        return input
                .replace("*", "×")
                .replace("/", "÷")
                .replace("-", "−")
                .replace("+", "+")
    }

    /**
     * Formats a calculator equation to regular format
     */
    fun reverseCalcSymbols(input: String): String {
        // Inverse of formatCalcSymbols: display operator characters are turned back into the plain
        // operators the calculator parses.
        return input
                .replace("×", LogMessages.MULTIPLY_OPERATOR)
                .replace("÷", "/")
                .replace("−", "-")
                .replace("+", "+")
    }

    fun formatLanguageComma(input: String): String {
        return if (CurrencyManager.languageUsesComma()) {
            input.replace(".", ",")
        } else {
            input.replace(MessageStrings.NON_COMMA_SEPARATOR, ".")
        }
    }

    fun reverseLanguageComma(input: String): String {
        return if (CurrencyManager.languageUsesComma()) {
            // Dots are removed before commas become dots; the reverse order would strip the
            // decimal point too. Example: "1.234,5" becomes "1234,5" and then "1234.5".
            input.replace(".", "").replace(",", ".")
        } else {
            // Example: "1,234.5" loses its grouping commas and becomes "1234.5".
            input.replace(",", "")
        }
    }

    fun restartApp(baseContext: Context) {
        val i = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
        // CLEAR_TOP removes any activities above an existing instance of the launch activity, so
        // the relaunch lands on it.
        i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        baseContext.startActivity(i)
    }

    fun separateWithCommas(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("separateNumberWithCommas", true)
    }

    fun decimalPlaces3(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("roundTo3DecimalPlaces", false)
    }

    fun hasAskedSurvey(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("asked_survey", false)
    }

    fun setAskedSurvey(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(MessageStrings.ASKED_SURVEY_KEY, true).commit()
    }

    fun hasSwipedForHint(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("hasSwipedForHint", false)
    }

    fun setHasSwipedForHint(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("hasSwipedForHint", true).commit()
    }

    fun showSymbol(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("showSymbolWidget", true)
    }

    fun showCrypto(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("showCrypto", true)
    }

    fun setShowCrypto(context: Context, show: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("showCrypto", show).commit()
    }

    fun showLastUpdated(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("showLastUpdatedWidget", true)
    }

    fun showSmallWidgetPro(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("showSmallWidgetPro", false)
    }

    fun formatTime(context: Context, timestamp: Double, timezone: TimeZone, shortTime: Boolean, currentLocation: Boolean): String {
        // The timestamp is in seconds. It is scaled to milliseconds before truncation, so
        // fractional seconds survive as milliseconds.
        val date = Date(((timestamp * 1000).toLong()))
        // Only the date is formatted, in the user's short date pattern and the given time zone.
        val format = DateFormat.getDateFormat(context)
        format.timeZone = timezone
        return format.format(date)
    }

    @SuppressLint("WrongConstant")
    fun getDayOfWeek(context: Context, timestamp: Double, position: Int, shortName: Boolean, timezone: TimeZone?): String {
        val calendar = when (timezone) {
            null -> Calendar.getInstance()
            else -> Calendar.getInstance(timezone)
        }
        // Here the truncation happens before scaling, so fractional seconds are dropped. A null
        // timezone uses the device default zone.
        calendar.timeInMillis = timestamp.toLong() * 1000

        // Returns the day of the month with its English ordinal suffix, for example "22nd".
        return "${calendar.get(Calendar.DAY_OF_MONTH)}${getDayOfMonthSuffix(calendar.get(Calendar.DAY_OF_MONTH))}"
    }

    fun getDayOfMonthSuffix(n: Int): String {
        // 11, 12 and 13 are checked first because n % 10 would otherwise give "11st", "12nd" and
        // "13rd". Example: 21 % 10 = 1 gives CommonStrings.FIRST_SUFFIX, while 12 returns "th"
        // here.
        if (n in 11..13) {
            return "th"
        }
        when (n % 10) {
            1 -> return CommonStrings.FIRST_SUFFIX
            2 -> return "nd"
            3 -> return "rd"
            else -> return "th"
        }
    }


    fun dpToPx(context: Context, value: Int): Float {
        // Scales by the display density. For example, 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
    }

    fun copy(context: Context, toCopy: String) {
        val clipboard = context.getSystemService(ServiceNames.COPY_SERVICE) as ClipboardManager
        // The clip's label is empty; only the plain text matters to readers of the clipboard.
        val clip = ClipData.newPlainText("", toCopy)
        clipboard.setPrimaryClip(clip)
    }

    fun getLastInput(context: Context): Pair<String, String> {
        // Defaults to "USD" and "0" when nothing has been saved. These are the same keys
        // setLastInput writes.
        return Pair(PreferenceManager.getDefaultSharedPreferences(context).getString("saveNumber_currency", "USD")!!, PreferenceManager.getDefaultSharedPreferences(context).getString("saveNumber_value", "0")!!)

    }

    fun setLastInput(context: Context, currency: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("saveNumber_currency", currency).commit()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("saveNumber_value", value).commit()
    }

    fun isAnimateText(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("animateText", true)
    }

    fun getClipboardValue(context: Context): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        return if (clipboard != null) {
            // Returns an empty string when there is no clipboard service or no text clip.
            clipboard.text?.toString() ?: ""
        } else {
            ""
        }
    }

    @SuppressLint("NewApi")
    fun setTaskIcon(activity: Activity) {
        val label = activity.getResources().getString(R.string.app_name);
        val bm = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        val color = ColorManager.getPrimaryColor(activity);
        // Sets how this activity's task appears in the recents screen: the app name, the launcher
        // bitmap and the colour from ColorManager.getPrimaryColor.
        val td = ActivityManager.TaskDescription(label, bm, color);
        activity.setTaskDescription(td);
    }
}
