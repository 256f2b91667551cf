/*
 * Tests rate alerts under Robolectric. One test adds and deletes an alert through the alerts list
 * and add screens. The other runs UpdateService's doWork directly and checks which notifications
 * each run posts as the USD to EUR rate moves. clear runs around every test and empties both the
 * alert and custom rate stores, so no test sees another's data. runUpdate resets the update time,
 * builds WorkerParameters around a same-thread executor, and polls until a download has recorded a
 * time.
 */
package com.solvino.flip

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.solvino.flip.model.CustomRateConfig
import com.solvino.flip.services.UpdateService
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.CustomRateHelper
import com.solvino.flip.utils.NotificationHelper
import com.solvino.flip.utils.UpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AlertsTest {
  private val app: Application get() = RuntimeEnvironment.getApplication()

  /**
   * This runs both before and after each test. It empties each in-memory list and then saves it,
   * so the stored copy is empty too.
   */
  @Before
  @After
  fun clear() {
    NotificationHelper.getSavedConfigs(app).clear()
    NotificationHelper.saveSavedConfigs(app)
    CustomRateHelper.getSavedConfigs(app).clear()
    CustomRateHelper.saveSavedConfigs(app)
  }

  @Test
  fun addedAlertIsListedAndDeleted() {
    val controller = Robolectric.buildActivity(NotificationsConfigActivity::class.java).setup()
    val alerts = controller.get()
    val list = alerts.findViewById<RecyclerView>(R.id.list)
    // With no alerts, row 0 holds the empty-list message.
    assertEquals(app.getString(R.string.you_dont_have_any_notifications_yet), list.rowText(0, R.id.title))

    alerts.findViewById<View>(R.id.fab).performClick()
    // Robolectric only records started activities, so the fab's intent is replayed into a new
    // activity here.
    val add = Robolectric.buildActivity(AddNotificationActivity::class.java,
        shadowOf(alerts).nextStartedActivity).setup().get()
    val button = add.findViewById<Button>(R.id.addButton)
    add.findViewById<EditText>(R.id.fromAmount).setText("1")
    pickCurrency(add, add.findViewById(R.id.fromSelector), "USD")
    pickCurrency(add, add.findViewById(R.id.toSelector), "EUR")
    add.findViewById<EditText>(R.id.toAmount).setText("0.5")
    // Amounts and both currencies are set, but no direction yet, and the button stays disabled
    // until moreThan is tapped.
    assertFalse(button.isEnabled)
    add.findViewById<View>(R.id.moreThan).performClick()
    assertTrue(button.isEnabled)
    button.performClick()

    // Pausing and resuming brings the list back to the front with the newly saved alert.
    controller.pause().resume()
    settle(list)
    assertEquals(app.getString(R.string.notify_me_when_formatted,
        CurrencyManager.format(app, 1.0, "USD"), "USD", app.getString(R.string.more_than),
        CurrencyManager.format(app, 0.5, "EUR"), "EUR"), list.rowText(0, R.id.title))

    // Deleting the only row should bring back the empty message.
    list.getChildAt(0).findViewById<View>(R.id.delete).performClick()
    settle(list)
    assertEquals(app.getString(R.string.you_dont_have_any_notifications_yet), list.rowText(0, R.id.title))
  }

  /**
   * Runs the hourly update once the throttle allows it again, waits for its download, and returns
   * what it posted.
   */
  private fun runUpdate(): List<Notification> {
    val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.cancelAll()
    // 0 lets the throttle pass and also marks "not downloaded yet" for the polling loop below.
    UpdateManager.setLastUpdateTime(app, 0L)
    // Tasks run on the calling thread, so the worker's own steps finish inside doWork.
    val direct = Executor { it.run() }
    val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
    assertEquals(ListenableWorker.Result.success(), UpdateService(app, parameters).doWork())

    // The deadline is 20 seconds, counted in nanoseconds.
    val deadline = System.nanoTime() + 20_000_000_000L
    while (UpdateManager.getLastUpdateTime(app) == 0L) {
      check(System.nanoTime() < deadline) { "the update did not download the rates" }
      Thread.sleep(20)
      // Idling the main looper runs anything the download posted to the main thread.
      shadowOf(Looper.getMainLooper()).idle()
    }
    // cancelAll at the start means only this run's notifications are returned.
    return shadowOf(manager).allNotifications
  }

  @Test
  fun updatePostsOnceWhenTheRateCrossesAndAgainAfterItCrossesBack() {
    RatesStandIn.ensureRunning()
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    UpdateService.setupChannels(app)
    // This is the alert on 1 USD against a 0.5 EUR threshold.
    NotificationHelper.addSavedConfig(app, "USD", "EUR", 1.0, 0.5, true)

    // single() fails unless exactly one notification was posted.
    val posted = runUpdate().single()
    val rate = CurrencyManager.getInstance(app).convert("USD", "EUR", 1.0)
    assertEquals(UpdateService.CHANNEL_VALUE_CHANGED, posted.channelId)
    assertEquals(app.getString(R.string.currency_is_now_at, CurrencyManager.format(app, 1.0, "USD"), "USD",
        CurrencyManager.format(app, rate, "EUR"), "EUR"),
        posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

    // Still past the alert: muted.
    assertEquals(0, runUpdate().size)

    // A custom rate moves USD -> EUR back under the alert, then away again.
    val under = CustomRateConfig("USD", 1.0, "EUR", 0.4, CustomRateHelper.generateId())
    CustomRateHelper.addSavedConfig(app, under)
    // Dropping back under the threshold posts nothing.
    assertEquals(0, runUpdate().size)
    CustomRateHelper.remove(app, under.id)
    // Removing the custom rate restores the downloaded rate, which crosses the threshold again and
    // posts once.
    assertEquals(1, runUpdate().size)
  }
}
