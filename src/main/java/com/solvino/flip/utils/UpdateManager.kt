/*
 * Fetches exchange rates, per-currency graph data and a config document over HTTP, stores valid
 * JSON in the cache and tells registered subscribers. updateCurrencies drives the flow: throttles
 * whose timestamps live in default shared preferences decide whether to download, then valid JSON
 * is cached, timestamped and broadcast. The config refresh runs separately after the rates check,
 * only in the foreground and at most every 48 hours. The subscriber list is shared state, changed
 * by subscribe and dispose and walked after each successful download.
 */
package com.solvino.flip.utils

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.solvino.flip.CacheManager
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object UpdateManager {

  private val retrofit: Retrofit = Retrofit.Builder()
    .client(OkHttpClient.Builder().addInterceptor(BrotliInterceptor).build())
    .baseUrl(System.getProperty("flip.ratesUrl", "https://converter.example/"))
    .addConverterFactory(ScalarsConverterFactory.create())
    .build()

  internal val service = retrofit.create(CurrencyService::class.java)

  fun getLastUpdateConfigTime(context: Context): Long {
    return PreferenceManager.getDefaultSharedPreferences(context).getLong("updateConfigTime", 0L)
  }

  fun setLastUpdatedConfigTime(context: Context, time: Long) {
    PreferenceManager.getDefaultSharedPreferences(context)
      .edit()
      .putLong("updateConfigTime", time)
      .commit()
  }

  /**
   * The callback runs on the main dispatcher: null on any exception, and also null when Retrofit
   * gives no body for a failed response.
   */
  private fun downloadCurrencies(callback: (String?) -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
      try {
        callback(service.getRates().body())
      } catch (exception: Exception) {
        exception.printStackTrace()
        callback(null)
      }
    }
  }

  fun downloadGraph(code: String, callback: (String?) -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
      try {
        callback(service.getGraph(code).body())
      } catch (exception: Exception) {
        callback(null)
      }
    }
  }

  private fun downloadConfig(callback: (String?) -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
      try {
        callback(service.getConfig().body())
      } catch (exception: Exception) {
        callback(null)
      }
    }
  }

  fun convertStreamToString(inputStream: InputStream): String {
    return inputStream.bufferedReader().use { it.readText() }
  }

  private fun canUpdateRates(context: Context, background: Boolean, force: Boolean): Boolean {
    val now = System.currentTimeMillis()
    val hasPro = ProMode.hasPurchased(context)
    val maxFrequency = when {
      // Example: rates last fetched 20 minutes ago in the foreground pass with pro (20 ≥ 15
      // minutes) but not without it (60 needed); forcing needs only 2 minutes.
      force -> 2 * 60 * 1000
      background -> if (hasPro) 30 * 60 * 1000 else 12 * 60 * 60 * 1000
      else -> if (hasPro) 15 * 60 * 1000 else 60 * 60 * 1000
    }
    // With no stored time the default is 0, so the first check always passes.
    return now - getLastUpdateTime(context) >= maxFrequency
  }

  private fun canUpdateConfig(context: Context): Boolean {
    val now = System.currentTimeMillis()
    // That is 172,800,000 ms, which still fits in an Int.
    return now - getLastUpdateConfigTime(context) >= 1000 * 60 * 60 * 48
  }

  internal fun hasUpdated(context: Context, json: String) {
    // The time is stored before subscribers run, so they see the new update time.
    setLastUpdateTime(context, System.currentTimeMillis())
    subscribers.forEach { it.onUpdate(json) }
  }

  fun updateCurrencies(
    context: Context,
    force: Boolean,
    background: Boolean,
    callback: (Boolean) -> Any?,
  ) {
    // When throttled the callback gets false without any network call; either path calls it once.
    if (canUpdateRates(context, background, force)) {
      downloadCurrencies { json ->
        if (json != null && isValidJSON(json)) {
          CacheManager.getInstance(context).saveFileContents("currencies.json", json)
          hasUpdated(context, json)
          callback(true)
        } else {
          callback(false)
        }
        // Widgets refresh after both success and failure.
        WidgetManager.updateAllWidgets(context, true)
      }
    } else {
      callback(false)
    }
    // This check does not depend on the rates result, so config can download even when rates were
    // skipped.
    if (canUpdateConfig(context) && !background) {
      downloadConfig { json ->
        if (json != null && isValidJSON(json)) {
          CacheManager.getInstance(context).saveFileContents("config.json", json)
          // Subscribers re-read both files; the rates' update time stays that of the last rates.
          subscribers.forEach { it.onUpdate(json) }
          // The time is set only after a valid config, so a failure is retried on the next
          // foreground call.
          setLastUpdatedConfigTime(context, System.currentTimeMillis())
        }
      }
    }
  }

  fun getLastUpdateTime(context: Context): Long {
    return PreferenceManager.getDefaultSharedPreferences(context).getLong("updateTime", 0L)
  }

  @SuppressLint("ApplySharedPref")
  fun setLastUpdateTime(context: Context, time: Long) {
    PreferenceManager.getDefaultSharedPreferences(context)
      .edit()
      .putLong("updateTime", time)
      .commit()
  }

  interface Subscription {
    fun onUpdate(json: String)
  }

  /**
   * A listener added twice is notified twice; dispose removes only one occurrence.
   */
  private val subscribers: ArrayList<Subscription> = arrayListOf()

  fun subscribe(listener: Subscription) {
    subscribers.add(listener)
  }

  fun dispose(listener: Subscription) {
    subscribers.remove(listener)
  }

  fun isValidJSON(test: String): Boolean {
    try {
      // Only a top-level JSON object passes; an array or plain value throws and yields false.
      JSONObject(test)
    } catch (ex: JSONException) {
      return false
    }
    return true
  }
}
