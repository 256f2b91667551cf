/*
 * Stores rate-alert configs in an in-memory list that caches the "notification-configs"
 * preference. Records are joined with ":" and their fields with ",", in the order from, to,
 * fromAmount, toAmount, more-than flag (1 or 0), id. Every public method first calls
 * loadSavedConfigs, which reads storage only while the cache is empty, then changes the list and
 * writes it all back with commit. Muted alerts are kept apart, as a string set of config ids under
 * "notification-configs-mute".
 */
package com.solvino.flip.utils

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import com.solvino.flip.model.NotificationConfig
import java.util.Random

object NotificationHelper {

    private var configs: java.util.ArrayList<NotificationConfig> = ArrayList()

    /**
     * Each term truncates a value below 999999999, so ids range from 0 to 1999999996; the loop
     * redraws until no cached config has the id.
     */
    private fun generateId(): Long {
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

    fun addSavedConfig(context: Context, from: String, to: String, fromAmount: Double, toAmount: Double, isMoreThan: Boolean) {
        // Loading first lets generateId check against stored ids, not just an empty cache.
        loadSavedConfigs(context)
        val config = NotificationConfig(from, fromAmount, to, toAmount, generateId(), isMoreThan)
        configs.add(config)
        saveSavedConfigs(context)
    }

    fun getSavedConfigs(context: Context): ArrayList<NotificationConfig> {
        loadSavedConfigs(context)
        // Returns the live cached list, not a copy, so a caller's changes reach storage on the
        // next save.
        return configs
    }

    fun loadSavedConfigs(context: Context) {
        // After every config is removed the cache is empty again, so the next call rereads
        // storage; an empty stored string splits into no records.
        if (configs.size == 0) {
            val string = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("notification-configs", "")
            try {
                val split = string!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (record in split) {
                    val info = record.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The stored field order differs from the constructor's:
                    // "USD,EUR,1.0,0.9,1,42" gives from USD, fromAmount 1.0, to EUR, toAmount 0.9,
                    // id 42, isMoreThan true.
                    val config = NotificationConfig(
                            info[0],
                            info[2].toDouble(),
                            info[1],
                            info[3].toDouble(),
                            info[5].toLong(),
                            info[4].toInt() == 1)
                    configs.add(config)
                }
            } catch (ex: Exception) {
                // A malformed record stops parsing, but records read before it stay in the cache.
                ex.printStackTrace()
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    fun mute(context: Context, id: Long) {
        // Copy the stored set: the instance returned by getStringSet must not be modified
        var mutedNotifications = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("notification-configs-mute", null)?.let { HashSet(it) }

        if (mutedNotifications != null) {
            if (!mutedNotifications.contains("" + id)) {
                mutedNotifications.add("" + id)
            }
        } else {
            mutedNotifications = HashSet()
            mutedNotifications.add("" + id)
        }

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putStringSet("notification-configs-mute", mutedNotifications).commit()
    }

    /**
     * Remove the config with the given id, returning its former index or -1
     */
    fun removeConfig(context: Context, id: Long): Int {
        loadSavedConfigs(context)
        var indexToRemove = -1
        // Scans every entry, so with duplicate ids the last match is the one removed.
        for (i in configs.indices) {
            if (configs[i].id == id) {
                indexToRemove = i
            }
        }

        if (indexToRemove != -1) {
            configs.removeAt(indexToRemove)
        }
        // Saves even when no id matched, and then returns -1.
        saveSavedConfigs(context)
        return indexToRemove
    }

    @SuppressLint("ApplySharedPref")
    fun saveSavedConfigs(context: Context) {
        var string = ""

        for (config in configs) {
            string += config.fromCurrency + "," +
                    config.toCurrency + "," +
                    config.fromAmount + "," +
                    config.toAmount + "," +
                    (if (config.isMoreThan) "1" else "0") + "," +
                    config.id
            // Puts ":" only between records, with none trailing, so loading splits into exactly
            // one entry per record.
            if (configs.indexOf(config) != configs.size - 1) {
                string += ":"
            }
        }

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("notification-configs", string).commit()
    }

    fun shouldMute(context: Context, id: Long): Boolean {
        // With no stored set, no id counts as muted.
        val mutedNotifications = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("notification-configs-mute", null)
                ?: return false

        return mutedNotifications.contains("" + id)
    }

    @SuppressLint("ApplySharedPref")
    fun unmute(context: Context, id: Long) {
        // Copy the stored set: the instance returned by getStringSet must not be modified
        val mutedNotifications = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("notification-configs-mute", null)?.let { HashSet(it) }
        if (mutedNotifications != null && mutedNotifications.contains("" + id)) {
            mutedNotifications.remove("" + id)
        }

        // If no set was stored, this writes null, which SharedPreferences treats like removing the
        // key.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putStringSet("notification-configs-mute", mutedNotifications).commit()
    }

}
