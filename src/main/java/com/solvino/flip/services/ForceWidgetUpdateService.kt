/*
 * Runs a forced background currency refresh as a foreground service, with an ongoing refresh
 * notification on the value-changed channel. When UpdateManager invokes the completion callback,
 * the notification is removed and the service stops itself.
 */
package com.solvino.flip.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.solvino.flip.R
import com.solvino.flip.utils.UpdateManager

/**
 * Simple service that forces a widget update when we get the intent, and then shuts itself down
 */
class ForceWidgetUpdateService : Service() {

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    val notificationBuilder = NotificationCompat.Builder(this)
        .setSmallIcon(R.drawable.baseline_refresh_white_24)
        .setColor(resources.getColor(R.color.primary))
    // WidgetUpdateReceiver starts this service with startForegroundService, so it must call
    // startForeground promptly or the system stops it.
    startForeground(-1, notificationBuilder
        .setOngoing(true)
        .setAutoCancel(true)
        .setChannelId(UpdateService.CHANNEL_VALUE_CHANGED)
        .setContentTitle(resources.getString(R.string.app_name))
        .setContentText(resources.getString(R.string.refresh))
        .build())
    // The lambda runs only when UpdateManager calls it back, so the service stays in the
    // foreground until the update reports completion.
    UpdateManager.updateCurrencies(this, force = true, background = true)  {
      stopForeground(true)
      stopSelf()
    }
    return Service.START_STICKY
  }
}
