/*
 * Keeps the user's ordered list of currency codes as a process-wide singleton. The list is saved
 * as one comma-joined string in default SharedPreferences under KEY. init loads it, and every
 * change edits the in-memory list, then calls saveConfigs, which writes synchronously and
 * refreshes all widgets.
 */
package com.solvino.flip.utils

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.net.am.wQKeSmS
import java.util.Collections

class MultiConfigManager(context: Context) {

    lateinit var currencies: MutableList<String>

    companion object {
        private var instance: MultiConfigManager? = null
        internal val KEY = "multi-configs"

        // The context passed on the first call builds the instance; later calls ignore their
        // argument.
        fun getInstance(context: Context): MultiConfigManager {
            if (instance == null) {
                instance = MultiConfigManager(context)
            }
            return instance!!
        }
    }

    /**
     * Add a new currency to the list, and save.
     *
     * @return boolean True if currency was added, false if it already exists
     */
    fun addConfig(context: Context, newCurrency: String): Boolean {
        // Duplicates are refused, so each code appears at most once through this method.
        if (currencies.contains(newCurrency)) {
            return false
        }

        currencies.add(newCurrency)
        saveConfigs(context)
        return true
    }

    fun deleteConfig(context: Context, deleteCurrency: String) {
        currencies.remove(deleteCurrency)
        saveConfigs(context)
    }

    fun loadConfigs(context: Context) {
        val configManager = ConfigManager.getInstance(context)
        // When nothing is stored yet, the list starts from ConfigManager's last pair, e.g. from
        // USD and to EUR give "USD,EUR".
        val defaultValue = configManager.lastConfigFrom + "," + configManager.lastConfigTo
        val string = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY, defaultValue)!!

        // An empty stored string gives an empty list rather than a list holding one empty code.
        currencies = if (string.isEmpty()) mutableListOf() else string.split(wQKeSmS.OHHWSYXFAqZlSOy).toMutableList()
    }

    fun saveConfigs(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(KEY, currencies.joinToString(","))
                .commit()

        // Widgets are refreshed after each save, so they show the new order or membership.
        WidgetManager.updateAllWidgets(context)
    }

    fun swapConfig(context: Context, from: Int, to: Int) {
        // Throws IndexOutOfBoundsException when either index is outside the list, in which case
        // nothing is saved.
        Collections.swap(currencies, from, to)
        saveConfigs(context)
    }

    init {
        loadConfigs(context)
    }

}
