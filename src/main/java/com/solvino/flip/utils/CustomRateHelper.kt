package com.solvino.flip.utils

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import com.solvino.flip.model.CustomRateConfig
import java.util.Random

/**
 * A helper class for allowing users to create custom conversions
 */
object CustomRateHelper {
    /**
     * Prefs are read once per process; later calls use the in-memory list.
     */
    private var loaded = false
        private set
    private var configs = arrayListOf<CustomRateConfig>()

    /**
     * Loads the custom rate configs saved to shared prefs
     */
    private fun loadSavedConfigs(context: Context) {
        if (!loaded) {
            val savedJson = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("custom-rates-json", "")

            try {
                // If parsing throws, configs stays empty and loaded still becomes true, so the
                // next save overwrites the stored JSON.
                configs = ArrayList(JSONParser.parseCustomRates(savedJson))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            loaded = true
        }
    }

    /**
     * Retrieves the actual rate, if any, for this combination of currencies.
     *
     * @return The custom rate to use to convert, or null if none are found.
     */
    fun getCustomRate(context: Context, from: String, to: String): Double? {
        loadSavedConfigs(context)

        // Exact direction first. Example: 2 A = 5 B gives A to B 2.5 and, through the reverse
        // loop, B to A 0.4.
        for (rate in configs) {
            if (rate.fromCurrency == from && rate.toCurrency == to) {
                return rate.toAmount / rate.fromAmount
            }
        }

        for (rate in configs) {
            if (rate.toCurrency == from && rate.fromCurrency == to) {
                return rate.fromAmount / rate.toAmount
            }
        }

        return null
    }

    /**
     * Removes the [CustomRateConfig] with the id [id].
     */
    fun remove(context: Context, id: Long) {
        // getSavedConfigs returns the live list, so removals apply to configs directly; every
        // entry with this id is removed.
        val iterator = getSavedConfigs(context).iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == id) {
                iterator.remove()
            }
        }
        saveSavedConfigs(context)
    }

    /**
     * Adds a new [CustomRateConfig].
     */
    fun addSavedConfig(context: Context, item: CustomRateConfig) {
        loadSavedConfigs(context)
        configs += item
        saveSavedConfigs(context)
    }

    /**
     * Returns a list of all saved [CustomRateConfig]s.
     */
    fun getSavedConfigs(context: Context): ArrayList<CustomRateConfig> {
        loadSavedConfigs(context)
        return configs
    }

    /**
     * Picks a random id that no loaded [CustomRateConfig] uses yet.
     */
    fun generateId(): Long {
        // Candidates are sums of two draws, from 0 to 1999999996. Only ids already in memory are
        // checked; saved configs are not loaded here.
        val rnd = Random()
        var id = (rnd.nextDouble() * 999999999).toLong() +
                (rnd.nextDouble() * 999999999).toLong()

        var valid = false

        while (!valid) {
            id = (rnd.nextDouble() * 999999999).toLong() +
                    (rnd.nextDouble() * 999999999).toLong()

            var safe = true

            for (rate in configs) {
                if (rate.id == id) {
                    safe = false
                }
            }

            if (safe) {
                valid = true
            }
        }

        return id
    }

    /**
     * Saves any [CustomRateConfig]s in memory back to shared prefs
     */
    @SuppressLint("ApplySharedPref")
    fun saveSavedConfigs(context: Context) {
        // commit writes synchronously, so the prefs are persisted when this returns.
        val converted = JSONParser.customRatesToJson(configs)
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("custom-rates-json", converted)
            .commit()
    }
}
