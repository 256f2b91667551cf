/*
 * Tracks how often each currency is used as source or target, plus the from/to pairs the user has
 * saved, all kept in default shared preferences. The single instance loads the usage counts and
 * saved pairs once. After that, each add or remove updates the in-memory list and writes the whole
 * list back with commit. Counts are stored as currency,count entries and pairs as from,to,uses,id
 * entries, both joined by colons.
 */
package com.solvino.flip.utils

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import com.solvino.flip.model.ConfigUse
import com.solvino.flip.model.SavedConfig
import random.WACp.QALqxpFtNki
import java.util.Random

class ConfigManager private constructor(context: Context) {

    /**
     * Holds the application context, so the singleton keeps no activity alive.
     */
    var context: Context? = context.applicationContext

    /**
     * Property initialisers run in order, so context is set before these reads, and savedConfigs
     * is empty before init fills it.
     */
    var from = getConfigUses("from")
    var to = getConfigUses("to")

    var savedConfigs: ArrayList<SavedConfig> = ArrayList()
        internal set

    init {
        loadSavedConfigs()
    }

    /**
     * Any type other than "from" updates the to list; both lists are rewritten on every call.
     */
    fun addConfigUse(type: String, currency: String) {
        if (type == "from") {
            from = addToConfig(currency, from)
        } else {
            to = addToConfig(currency, to)
        }
        saveConfigUses("from", from)
        saveConfigUses("to", to)
    }

    /**
     * Mutates and returns the given list. An existing pair has its uses raised by one; otherwise a
     * pair with one use and a fresh id is appended.
     */
    fun addSavedConfig(from: String, to: String, configs: ArrayList<SavedConfig>): ArrayList<SavedConfig> {
        for (i in configs.indices) {
            val savedFrom = configs[i].fromCurrency
            val savedTo = configs[i].toCurrency

            if (savedTo == to && savedFrom == from) {
                configs[i].uses++
                return configs
            }
        }
        val newConfig = SavedConfig(from, to, 1, generateId())

        configs.add(newConfig)
        return configs
    }

    /**
     * Persists the full saved list after each addition.
     */
    fun addSavedConfig(from: String, to: String) {
        savedConfigs = addSavedConfig(from, to, savedConfigs)
        saveSavedConfigs(savedConfigs)
    }

    fun addToConfig(currency: String, configUses: ArrayList<ConfigUse>): ArrayList<ConfigUse> {
        for (i in configUses.indices) {
            if (configUses[i].currency == currency) {
                configUses[i].uses++
                return configUses
            }
        }
        configUses.add(ConfigUse(currency, 1))
        return configUses
    }

    /**
     * Generate a random ID that no saved config uses yet
     * @return the long
     */
    fun generateId(): Long {
        val random = Random()
        var id = (random.nextDouble() * 999999999).toLong() + (random.nextDouble() * 999999999).toLong()
        var unique = false

        // Draws the sum of two values, each 0 to 999999998, until no saved config holds that id.
        // Ids therefore run from 0 to 1999999996, and each check scans all of savedConfigs.
        while (!unique) {
            id = (random.nextDouble() * 999999999).toLong() + (random.nextDouble() * 999999999).toLong()

            var clash = false
            for (config in savedConfigs) {
                if (config.id == id) {
                    clash = true
                }
            }
            if (!clash) {
                unique = true
            }
        }

        return id
    }

    fun getConfigUses(type: String): ArrayList<ConfigUse> {
        val configs = ArrayList<ConfigUse>()
        val uses = PreferenceManager.getDefaultSharedPreferences(context).getString(
            type + "-uses",
            ""
        )

        try {
            // Empty storage yields no entries, because the lone empty string is dropped.
            // "USD,3:EUR,1" yields USD with 3 and EUR with 1.
            val split = uses!!.split(":".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (aSplit in split) {
                val useSplit = aSplit.split(",".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()

                val currency = useSplit[0]
                val count = Integer.valueOf(useSplit[1])
                configs.add(ConfigUse(currency, count))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return configs
    }

    /**
     * Falls back to USD, and lastConfigTo to EUR, when nothing is stored.
     */
    val lastConfigFrom: String
        get() = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("from", "USD")!!

    val lastConfigTo: String
        get() = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(
                QALqxpFtNki.xEtSWJTcQ,
                "EUR"
            )!!

    fun loadSavedConfigs() {
        // Only loads into an empty list, so a second call does not duplicate pairs.
        if (savedConfigs.size == 0) {
            val savedConfigString = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("saved-configs", "")

            try {
                val split = savedConfigString!!.split(":".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (aSplit in split) {
                    val useSplit = aSplit.split(",".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()

                    val from = useSplit[0]
                    val to = useSplit[1]
                    val uses = Integer.valueOf(useSplit[2])
                    var id: Long

                    try {
                        id = java.lang.Long.parseLong(useSplit[3])
                    } catch (e: Exception) {
                        // A missing or unreadable id gets a new one, which is stored only on the
                        // next save.
                        id = generateId()
                    }

                    savedConfigs.add(SavedConfig(from, to, uses, id))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes the first entry matching the pair and saves. Returns the index it held, or -1 when
     * nothing matches.
     */
    fun removeConfig(from: String, to: String): Int {
        for (i in savedConfigs.indices) {
            if (savedConfigs[i].fromCurrency == from && savedConfigs[i].toCurrency == to) {
                savedConfigs.removeAt(i)

                saveSavedConfigs(savedConfigs)

                return i
            }
        }

        return -1
    }

    @SuppressLint("ApplySharedPref")
    fun saveConfigUses(type: String, configUses: ArrayList<ConfigUse>) {
        var serialized = ""
        for (config in configUses) {
            serialized += config.currency + "," + config.uses

            if (configUses.indexOf(config) != configUses.size - 1) {
                serialized += ":"
            }
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
            type + "-uses",
            serialized
        ).commit()
    }

    @SuppressLint("ApplySharedPref")
    fun saveLastConfig(from: String, to: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
            "from",
            from
        ).commit()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
            "to",
            to
        ).commit()

        addConfigUse("from", from)
        addConfigUse("to", to)
    }

    @SuppressLint("ApplySharedPref")
    fun saveSavedConfigs(savedConfigs: ArrayList<SavedConfig>) {
        var serialized = ""
        for (config in savedConfigs) {
            serialized += config.fromCurrency + "," + config.toCurrency + "," + config.uses + "," + config.id

            if (savedConfigs.indexOf(config) != savedConfigs.size - 1) {
                serialized += ":"
            }
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
            "saved-configs",
            serialized
        ).commit()
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: ConfigManager? = null

        /**
         * Creates the instance on the first call from that caller's context; later contexts are
         * ignored.
         */
        fun getInstance(context: Context): ConfigManager {
            if (instance == null) {
                instance = ConfigManager(context)
            }
            return instance!!
        }
    }
}
