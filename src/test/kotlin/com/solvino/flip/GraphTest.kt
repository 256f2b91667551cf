/*
 * Checks the graph screen: which pair it opens on, how it divides the to series by the from series
 * at each from time, how each time range cuts the data, and how long fetched series stay cached.
 * Each test resets the app singletons, writes the preferences that pick the pair, opens
 * GraphActivity and reads the plotted points back from its GraphAdapter. Expected points are
 * rebuilt from stubs/rates/history.csv by standIn.
 */
package com.solvino.flip

import android.content.Context
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import com.solvino.flip.fragments.graph.GraphAdapter
import com.solvino.flip.fragments.graph.GraphFragment
import com.solvino.flip.model.Graph
import com.solvino.flip.utils.ConfigManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.MultiConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GraphTest {

  @Before
  fun freshApp() {
    // The singletons outlive a test; each test starts on its own app and preferences.
    for (owner in listOf(CacheManager::class.java, CurrencyManager::class.java, ConfigManager::class.java,
        MultiConfigManager::class.java)) {
      // Nulling each class's static instance field drops the object an earlier test built; this
      // runs before open writes the preferences the pair is read from.
      owner.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
  }

  /**
   * Opens the graph with the pair: a free user's is the first two currencies of the main list, a buyer's the
   * last from/to picked.
   */
  private fun open(pair: String, paid: Boolean = false): GraphFragment {
    val app = RuntimeEnvironment.getApplication()
    if (paid) {
      // A buyer is marked by the purchased flag in the iap preferences, and their pair is split
      // from the comma-separated argument into from and to.
      app.getSharedPreferences("iap", Context.MODE_PRIVATE).edit().putBoolean("purchased", true).commit()
      pair.split(",").let { ConfigManager.getInstance(app).saveLastConfig(it[0], it[1]) }
    } else {
      // A free user's pair is the stored main list, written here as comma-separated codes.
      PreferenceManager.getDefaultSharedPreferences(app).edit().putString("multi-configs", pair).commit()
    }
    val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
    return activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as GraphFragment
  }

  private fun GraphFragment.points(): List<GraphAdapter.Point> {
    val adapter = layout.sparkView.adapter as GraphAdapter
    return (0 until adapter.getCount()).map { adapter.getItem(it) }
  }

  @Test
  fun graphPlotsThePairRatioAndScrubsIt() {
    RatesStandIn.ensureRunning()
    val fragment = open("EUR,GBP")
    waitFor { fragment.points().isNotEmpty() }

    assertEquals("EUR", fragment.layout.from.text.toString())
    assertEquals("GBP", fragment.layout.to.text.toString())
    assertEquals(standIn("EUR", "GBP", 31), fragment.points())
    assertEquals(fragment.points().size, fragment.layout.sparkView.getXPoints().size)

    fragment.layout.year.performClick()
    // The month range holds about 31 daily points, so more than 40 shows the year series has
    // replaced it.
    waitFor { fragment.points().size > 40 }
    assertEquals(standIn("EUR", "GBP", 366), fragment.points())

    val spark = fragment.layout.sparkView
    val x = spark.getXPoints()[3]
    // Pressing at the x of the fourth point starts a scrub: the scrub view shows and its text ends
    // with that point's value formatted in GBP; lifting the finger brings the header back.
    spark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
    assertEquals(View.VISIBLE, fragment.layout.scrub.visibility)
    assertTrue(fragment.layout.scrubValue.text.toString().endsWith(
      CurrencyManager.format(fragment.requireContext(), fragment.points()[3].value, "GBP", true)))
    spark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10f, 0))
    assertEquals(View.VISIBLE, fragment.layout.header.visibility)
  }

  @Test
  fun weekCutsOffAtSevenDaysAndPairsTheNearestTime() {
    // Codes the stand-in does not know, so no download lands during the test.
    val fragment = open("XXX,YYY")
    val now = System.currentTimeMillis() / 1000
    val day = TimeUnit.DAYS.toSeconds(1)
    val hour = TimeUnit.HOURS.toSeconds(1)
    val from = graph(longArrayOf(now - 10 * day, now - 6 * day, now - day), doubleArrayOf(2.0, 4.0, 5.0))
    val to = graph(longArrayOf(now - 10 * day + hour, now - 6 * day - 2 * hour, now - 6 * day + 5 * hour, now - day + 3 * hour),
      doubleArrayOf(3.0, 6.0, 100.0, 20.0))
    to.year = series(longArrayOf(now - 100 * day), doubleArrayOf(8.0))

    fragment.loadedGraphData(from, to, GraphFragment.TimeGroup.WEEK)
    // Week keeps only from points within seven days, so now - 10 days drops out. Each from time
    // pairs with the nearest to time: at now - 6 days the to point 2 hours earlier (6.0) beats the
    // one 5 hours later (100.0), giving 6 / 4 = 1.5; at now - 1 day, 20 / 5 = 4.0. Points keep the
    // from times.
    assertEquals(listOf(GraphAdapter.Point(now - 6 * day, 1.5), GraphAdapter.Point(now - day, 4.0)), fragment.points())

    fragment.loadedGraphData(from, to, GraphFragment.TimeGroup.MONTH)
    // Month also keeps now - 10 days, paired with the to point an hour later: 3 / 2 = 1.5.
    assertEquals(listOf(1.5, 1.5, 4.0), fragment.points().map { it.value })

    // The year reads the year series of both.
    fragment.loadedGraphData(from, to, GraphFragment.TimeGroup.YEAR)
    // The to year series holds only 8.0, so every from point pairs with it: 8 / 2, 8 / 4 and 8 /
    // 5.
    assertEquals(listOf(4.0, 2.0, 1.6), fragment.points().map { it.value })
  }

  @Test
  fun graphsAreCachedForTwoHours() {
    RatesStandIn.ensureRunning()
    val fragment = open("EUR,GBP", paid = true)
    waitFor { fragment.points().isNotEmpty() }
    // The fragment's private cache maps a currency code to its Graph; replacing the EUR entry
    // shows whether a fetch used the cache or downloaded again.
    @Suppress("UNCHECKED_CAST")
    val cache = GraphFragment::class.java.getDeclaredField("cache").apply { isAccessible = true }
      .get(fragment) as HashMap<String, Graph>
    val real = standIn("EUR", "GBP", 366)
    // A stand-in EUR series of ones plots GBP's own values.
    val ones = series(real.map { it.time }.toLongArray(), DoubleArray(real.size) { 1.0 })
    val fake = Graph().apply { month = ones; year = ones }
    cache["EUR"] = fake

    // At 119 minutes old the entry is still inside two hours, so the year graph plots the ones
    // series, giving the values standIn builds for USD to GBP.
    fake.generatedTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(119)
    fragment.layout.year.performClick()
    assertEquals(standIn("USD", "GBP", 366).map { it.value }, fragment.points().map { it.value })

    // At 121 minutes the entry is past two hours, so the month range fetches EUR again; fewer
    // points than the 366-day list mean the real month series has arrived.
    fake.generatedTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(121)
    fragment.layout.month.performClick()
    waitFor { fragment.points().size < real.size }
    assertEquals(standIn("EUR", "GBP", 31), fragment.points())
  }

  private fun series(times: LongArray, values: DoubleArray) =
    Graph.GraphTimeData().apply { this.times = times; this.values = values }

  private fun graph(times: LongArray, values: DoubleArray) =
    Graph().apply { month = series(times, values); year = series(times, values) }

  /** The to/from ratio points of the stand-in's history, whose latest date it moves to today, for the days before it. */
  private fun standIn(from: String, to: String, days: Long): List<GraphAdapter.Point> {
    val lines = File("stubs/rates/history.csv").readLines().filter { it.isNotBlank() }
    val codes = lines.first().split(",")
    val rows = lines.drop(1).map { it.split(",") }
    // shift moves the last row's date onto today in UTC and every other row by the same days, so
    // the history ends today.
    val shift = ChronoUnit.DAYS.between(LocalDate.parse(rows.last()[0]), LocalDate.now(ZoneOffset.UTC))
    val since = LocalDate.now(ZoneOffset.UTC).minusDays(days)
    // A row stays when its shifted date is on or after today minus days. Each point is that date's
    // UTC midnight in epoch seconds, with the to column divided by the from column.
    return rows.map { LocalDate.parse(it[0]).plusDays(shift) to it }.filter { !it.first.isBefore(since) }.map { (date, row) ->
      GraphAdapter.Point(date.atStartOfDay().toEpochSecond(ZoneOffset.UTC),
        row[codes.indexOf(to)].toDouble() / row[codes.indexOf(from)].toDouble())
    }
  }
}
