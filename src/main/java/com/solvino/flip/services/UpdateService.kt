/*
 * Periodic WorkManager job that refreshes exchange rates and posts threshold alerts for saved
 * notification configs. setAlarm schedules the worker hourly on a connected network. setupChannels
 * creates the value-changed channel on Android O and later, and notifications on that channel need
 * it there. doWork asks UpdateManager for a non-forced background update and, when the callback
 * reports a change, compares each config's converted amount with its threshold. A per-id mute flag
 * makes each crossing alert once until the value moves back across the threshold.
 */
package com.solvino.flip.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solvino.flip.MainActivity
import com.solvino.flip.R
import com.solvino.flip.DefaultPendingFlags
import com.solvino.flip.model.NotificationConfig
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.NotificationHelper
import com.solvino.flip.utils.UpdateManager
import com.solvino.flip.utils.WidgetManager
import java.io.IOException
import java.util.concurrent.TimeUnit

class UpdateService(private val context: Context, workerParameters: WorkerParameters)
  : Worker(context, workerParameters) {

  override fun doWork(): Result {
    val widgetIds = WidgetManager.getAllWidgetIds(context)
    val notifications = NotificationHelper.getSavedConfigs(context)
    // With no widgets and no alerts, nothing needs fresh rates, so the job ends before any network
    // work.
    if (widgetIds.isEmpty() && notifications.isEmpty()) {
      return Result.success()
    }

    try {
      // Not forced, in the background; alerts are only checked again when the callback reports a
      // change.
      UpdateManager.updateCurrencies(context, force = false, background = true) { hadChange ->
        if (hadChange) {
          // reload the configs so the check uses the current saved state
          NotificationHelper.getSavedConfigs(context).forEach {
            // Converts fromAmount at current rates. For example, 100 of fromCurrency at a rate of
            // 1.1 gives 110, which is then compared with toAmount.
            val toValue = CurrencyManager.getInstance(context).convert(it.fromCurrency, it.toCurrency, it.fromAmount)
            if (it.isMoreThan) {
              // The comparison is strict: a value equal to toAmount counts as not crossed and
              // unmutes the config.
              if (toValue > it.toAmount) {
                // more than case
                if (!NotificationHelper.shouldMute(context, it.id)) {
                  notifyCurrency(it, toValue)
                }
                // Muting after the check keeps later runs silent while the value stays above the
                // threshold.
                NotificationHelper.mute(context, it.id)
              } else {
                // re-enable notifications when the currency goes back below it
                NotificationHelper.unmute(context, it.id)
              }
            } else if (toValue < it.toAmount) {
              // less than case
              if (!NotificationHelper.shouldMute(context, it.id)) {
                // Mirrors the more-than branch: the alert fires only on the first run below the
                // threshold.
                notifyCurrency(it, toValue)
              }
              NotificationHelper.mute(context, it.id)
            } else {
              // re-enable notifications when the currency goes back above it
              NotificationHelper.unmute(context, it.id)
            }
          }
        }
      }
    } catch (e: IOException) {
      // An IOException from the update is only printed. The job still returns success, so
      // WorkManager does not retry this run.
      e.printStackTrace()
    }

    return Result.success()
  }

  fun notifyCurrency(item: NotificationConfig, newValue: Double) {
    val fromTotal = CurrencyManager.format(context, item.fromAmount, item.fromCurrency)
    val toTotal = CurrencyManager.format(context, newValue, item.toCurrency)
    val text = context.getString(R.string.currency_is_now_at, fromTotal, item.fromCurrency, toTotal, item.toCurrency)

    val builder = NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.ic_swap_vert_white_24dp)
        .setColor(context.resources.getColor(R.color.primary))
        .setOngoing(true)
        .setAutoCancel(true)
        .setChannelId(CHANNEL_VALUE_CHANGED)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setContentTitle(context.resources.getString(R.string.app_name))
        .setContentText(text)
    val notifyIntent = Intent(context, MainActivity::class.java)
    // Request code 0 with FLAG_UPDATE_CURRENT means every alert shares one PendingIntent that
    // opens MainActivity.
    builder.setContentIntent(PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or DefaultPendingFlags))

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The notification id is the config id converted to Int, so each config has one alert slot and
    // a repeat replaces it.
    notificationManager.notify(item.id.toInt(), builder.build())
  }

  companion object {
    fun setAlarm(context: Context) {
      // 3600 seconds is one hour, above WorkManager's minimum periodic interval of fifteen
      // minutes.
      val workRequest = PeriodicWorkRequest.Builder(UpdateService::class.java, 3600, TimeUnit.SECONDS)
          .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
          .build()
      WorkManager.getInstance(context).enqueue(workRequest)
    }

    private const val TAG = "notifications"
    /**
     * ForceWidgetUpdateService uses this same channel id for its refresh notification.
     */
    val CHANNEL_VALUE_CHANGED = "valueChanged"

    fun setupChannels(context: Context) {
      // Notification channels exist only from API 26. Below that, no channel is created.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(CHANNEL_VALUE_CHANGED,
            context.getString(R.string.notifications),
            NotificationManager.IMPORTANCE_DEFAULT)
        manager.createNotificationChannel(channel)
      }
    }
  }

}
