/*
 * Caches the user's portfolio items in memory and persists them as JSON under "portfolio-json",
 * converting through JSONParser. The cache is read from storage only while empty. Each change
 * loads first, edits the cached list and writes the whole list back with commit. generateId is
 * public so callers can give an item its id before adding it.
 */
package com.solvino.flip.utils

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import com.solvino.flip.model.PortfolioItem
import java.util.Random

object PortfolioHelper {

    private var configs: java.util.ArrayList<PortfolioItem> = ArrayList()

    fun addSavedConfig(context: Context, portfolioItem: PortfolioItem) {
        loadSavedConfigs(context)
        configs.add(portfolioItem)
        saveSavedConfigs(context)
    }

    /**
     * Ids fall from 0 to 1999999996 and are checked only against the cached list, so load before
     * calling for a check against stored items.
     */
    fun generateId(): Long {
        val random = Random()
        var newId = (random.nextDouble() * 999999999L).toLong() + (random.nextDouble() * 999999999L).toLong()

        while (true) {
            var hasId = false
            for (i in configs.indices) {
                if (configs[i].id == newId) {
                    hasId = true
                }
            }
            if (!hasId) {
                break
            }

            newId = (random.nextDouble() * 999999999L).toLong() + (random.nextDouble() * 999999999L).toLong()
        }
        return newId
    }

    fun getSavedConfigs(context: Context): ArrayList<PortfolioItem> {
        loadSavedConfigs(context)
        return configs
    }

    fun loadSavedConfigs(context: Context) {
        if (configs.size == 0) {
            val json = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("portfolio-json", "")
            try {
                // On a parse failure the trace is printed and the cache keeps its previous, empty
                // contents.
                configs = ArrayList(
                    JSONParser.parsePortfolio(
                        json
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun remove(context: Context, id: Long) {
        // Works on the cached list itself and removes every item with the id, not just the first.
        val iterator = getSavedConfigs(context).iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == id) {
                iterator.remove()
            }
        }
        saveSavedConfigs(context)
    }

    @SuppressLint("ApplySharedPref")
    fun saveSavedConfigs(context: Context) {
        // The whole list is serialized on each save, so storage matches the cache after every
        // change.
        val json = JSONParser.portfolioToJSON(configs)

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("portfolio-json", json).commit()
    }
}
