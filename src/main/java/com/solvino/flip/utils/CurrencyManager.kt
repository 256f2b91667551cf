/*
 * Keeps the list of known currencies and uses it to convert amounts, format numbers and clean
 * typed input. Parsing reads the cached currency and config files. It falls back to the bundled
 * originals when the cache yields nothing, and it runs again whenever UpdateManager notifies the
 * subscription made at construction. Conversion uses a custom rate from CustomRateHelper when one
 * exists. Companion functions reach one shared instance through getInstance, which creates it on
 * first use.
 */
package com.solvino.flip.utils

import android.content.Context
import com.google.android.material.timepicker.GOQC.kBtYkq
import com.solvino.flip.CacheManager
import com.solvino.flip.model.Currency
import java.text.DecimalFormat
import java.text.NumberFormat

class CurrencyManager protected constructor(private val baseContext: Context) {
    /**
     * The whole list is replaced on every parse and sorted by code when it holds more than one
     * entry.
     */
    var currencies = arrayListOf<Currency>()
    var context: Context = baseContext.applicationContext

    init {
        parseCurrencies()
        // The update payload is ignored; the list is rebuilt from the cache files instead.
        UpdateManager.subscribe(object : UpdateManager.Subscription {
            override fun onUpdate(data: String) {
                parseCurrencies()
            }
        })
    }

    fun checkForUpdates(context: Context) {
        // The callback is empty, so this call never changes currencies by itself.
        UpdateManager.updateCurrencies(context.applicationContext, false, false) {}
    }

    /**
     * Returns 0.0 when either code is unknown. Example without a custom rate: 10 units of a
     * currency valued 2.0, converted into one valued 0.5, gives 10 / 2.0 * 0.5 = 2.5.
     */
    fun convert(from: String, to: String, amount: Double): Double {
        val fromCurrency = getCurrencyObject(from)
        val toCurrency = getCurrencyObject(to)

        if (fromCurrency == null || toCurrency == null) {
            return 0.0
        } else {
            // A custom rate saved for either direction overrides the parsed values entirely.
            val customRate = CustomRateHelper.getCustomRate(baseContext, from, to)
            return if (customRate != null) {
                amount * customRate
            } else {
                val fromBtcPrice = fromCurrency.value
                val toBtcPrice = toCurrency.value

                amount / fromBtcPrice * toBtcPrice
            }
        }
    }

    fun getCurrencyObject(symbol: String): Currency? {
        for (i in currencies.indices) {
            if (currencies[i].code == symbol) {
                return currencies[i]
            }
        }

        return null
    }

    fun getSymbol(code: String): String {
        for (i in currencies.indices) {
            if (currencies[i].code == code) {
                return currencies[i].symbol
            }
        }

        // An unknown code gets an empty symbol rather than null, so callers can concatenate it.
        return ""
    }

    fun parseCurrencies() {
        val cacheCurrencyFile = CacheManager.getInstance(context).getCache("currencies.json")
        val cacheConfigFile = CacheManager.getInstance(context).getCache("config.json")
        currencies = JSONParser.parseCurrency(cacheCurrencyFile, cacheConfigFile)

        // The bundled originals are used only when the cached files produce no currencies at all.
        if (currencies.isEmpty()) {
            val originalCurrencyFile = CacheManager.getInstance(context).getOriginalFile("currencies.json")
            val originalConfigFile = CacheManager.getInstance(context).getOriginalFile("config.json")
            currencies = JSONParser.parseCurrency(originalCurrencyFile, originalConfigFile)
        }

        if (currencies.size > 1) {
            currencies.sortBy { it.code }
        }
    }

    /**
     * Strips every non-empty currency symbol, then all spaces. Example: with symbols "US$" and
     * "$", "US$ 5" becomes " 5" and then "5". Removing "$" first would leave "US5".
     */
    fun removeSymbols(string: String): String {
        val symbols = ArrayList<String>()

        for (i in currencies.indices) {
            if (currencies[i].symbol.isNotEmpty()) {
                symbols += currencies[i].symbol
            }
        }

        // Longest symbols first, so shorter ones don't break them apart
        symbols.sortWith(CurrencyCodeComparator())

        var working = string
        for (j in symbols.indices) {
            working = working.replace(symbols[j], "")
        }

        return working.replace(" ".toRegex(), "")
    }

    companion object {
        private var instance: CurrencyManager? = null

        fun fixSymbols(context: Context, currency: String, input: String): String {
            val instance = getInstance(context)
            var decimalFixed = instance.removeSymbols(input)

            if (decimalFixed.isNotEmpty()) {
                // Commas count as grouping separators and are dropped unless the default locale
                // uses a comma as its decimal separator.
                if (decimalFixed.contains(",") && !languageUsesComma()) {
                    decimalFixed = decimalFixed.replace(",", "")
                }

                // Drops a single leading zero, so "05" becomes "5" while a lone "0" is kept.
                if (decimalFixed.startsWith("0") && decimalFixed != "0") {
                    decimalFixed = decimalFixed.substring(1)
                }

                val currencySymbol = instance.getSymbol(currency)
                // Prefixes the target currency's symbol, not whichever symbol was typed.
                return currencySymbol + decimalFixed
            } else {
                // Input made only of symbols and spaces comes back unchanged, symbols included.
                return input
            }
        }

        fun format(context: Context, value: Double, currency: String, extraDecimals: Boolean = false): String {
            val matchedCurrency = getInstance(context).getCurrencyObject(currency)
            val crypto = matchedCurrency?.isCrypto ?: false

            // The first matching rule wins. Example: 0.5 in a high currency with three-place mode
            // off gets 5 places, and any value under 0.001 gets 8.
            fun getDecimalCount(): Int {
                if (value < 0.001) return 8
                if (value < 1.0 && isSuperHighCurrency(context, currency) && Utils.decimalPlaces3(context)) return 8
                if (value < 10.0 && isSuperHighCurrency(context, currency) && Utils.decimalPlaces3(context)) return 7
                if (crypto && isHighCurrency(context, currency) && Utils.decimalPlaces3(context)) return 6
                if (crypto && Utils.decimalPlaces3(context)) return 5
                if (value < 1.0 && isHighCurrency(context, currency)) return 5
                if (value < 10.0 && isHighCurrency(context, currency)) return 4
                if (extraDecimals) return 4
                if (Utils.decimalPlaces3(context)) return 3
                return 2
            }

            // Repeats "0" once per decimal place, joined by kBtYkq.qaFwxyMuTitjxZZ, to form the
            // fraction part of the pattern.
            val amount = (1..getDecimalCount()).joinToString(kBtYkq.qaFwxyMuTitjxZZ) { "0" }

            // Should use the user's grouping?
            val placeHolder = if (Utils.separateWithCommas(context)) {
                DecimalFormat("#,##0.$amount")
            } else {
                DecimalFormat("0.$amount")
            }

            var output = placeHolder.format(value)

            // If only zeros remain, show a plain zero
            val digitsOnly = output.replace(".", "").replace(",", "").replace("0", "")

            // For example, 0.0 with two places formats as "0.00" and becomes "0".
            if (digitsOnly.isEmpty()) {
                output = "0"
            }

            return output
        }

        fun getInstance(context: Context): CurrencyManager {
            if (instance == null) {
                instance = CurrencyManager(context.applicationContext)
            }

            return instance!!
        }

        /**
         * A currency is high when one USD converts to less than 0.01 of its units, and super high
         * below 0.001, so every super high currency is also high.
         */
        fun isHighCurrency(context: Context, currency: String): Boolean {
            val instance = getInstance(context)
            val valInUSD = instance.convert("USD", currency, 1.0)
            return valInUSD < 0.01
        }

        fun isSuperHighCurrency(context: Context, currency: String): Boolean {
            val instance = getInstance(context)
            val valInUSD = instance.convert("USD", currency, 1.0)
            return valInUSD < 0.001
        }

        /**
         * Checks the default locale's decimal separator; a format that isn't a DecimalFormat, or
         * any exception, reports false.
         */
        fun languageUsesComma(): Boolean {
            try {
                val format = NumberFormat.getInstance()
                if (format is DecimalFormat) {
                    val symbols = format.decimalFormatSymbols
                    return symbols.decimalSeparator == ','
                }
            } catch (e: Exception) {
                return false
            }

            return false
        }

        /**
         * Puts longer strings first: compare("$", "US$") returns 1, which places "US$" before "$".
         */
        private fun compareLength(str1: String, str2: String): Int {
            if (str2.length == str1.length) {
                return 0
            }

            return if (str2.length > str1.length) 1 else -1
        }

        class CurrencyCodeComparator : Comparator<String> {
            override fun compare(o1: String, o2: String) = compareLength(o1, o2)
        }
    }
}
