/*
 * Robolectric tests that use the settings screen through its preference rows and check that each
 * choice reaches the shared preferences, the open main screen or the started activity. Every test
 * runs after startAppHost, with the default preferences, the "iap" store and the default night
 * mode cleared both before and after it. tapRow finds a row by its preference key, clicks it and
 * drains the main looper, so a dialog, a started activity or a preference write is in place when
 * the test reads it. A null from tapRow means the screen has no row for that key, which the tests
 * use to check hidden rows.
 */
package com.solvino.flip

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.settings.SettingsActivity
import com.solvino.flip.views.ColorPalettePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
  private val app: Application get() = RuntimeEnvironment.getApplication()
  private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

  @Before
  fun startUp() {
    startAppHost()
  }

  /**
   * Running this after a test as well keeps its preferences and night mode from reaching later
   * tests in the same JVM.
   */
  @Before
  @After
  fun clear() {
    prefs.edit().clear().commit()
    // This store holds the "purchased" flag that the buyer test sets; clearing it leaves the other
    // tests as free users.
    app.getSharedPreferences("iap", Context.MODE_PRIVATE).edit().clear().commit()
    // The default night mode is static in AppCompatDelegate and outlives the test, and the dark
    // theme test sets it to MODE_NIGHT_YES.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
  }

  /** The settings screen, opened with the main screen's Settings key. */
  private fun openSettings(main: MainActivity): SettingsActivity {
    // The main screen only records the intent it starts, so the settings screen is built here from
    // that intent after its target is checked.
    tap(main.window.decorView) { it.contentDescription == app.getString(R.string.settings) }
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
  }

  /**
   * Opens the settings screen on its own, with no main screen behind it.
   */
  private fun openSettings(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

  /** Taps the settings row of [key], scrolled into view; null when the screen has no such row. */
  private fun tapRow(settings: SettingsActivity, key: String): Unit? {
    val list = settings.findViewById<ViewGroup>(R.id.fragment).all().first { it is RecyclerView } as RecyclerView
    // The adapter gives a negative position when no preference has this key.
    val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
    if (position < 0) return null
    // A row that is off screen has no view holder until the list scrolls to it and lays out, and
    // the !! below relies on that.
    list.scrollToPosition(position)
    settle(list)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return Unit
  }

  /**
   * Each call takes the next recorded start, or null when there is none, so a later call never
   * sees the same intent again.
   */
  private fun started(activity: SettingsActivity): String? = shadowOf(activity).nextStartedActivity?.component?.className

  private fun shownValues(main: ActivityController<MainActivity>): List<String> =
    mainRows(main).map { it.value.text.toString() }

  /**
   * A night mode change recreates every activity AppCompat still tracks, also those that earlier
   * tests in this JVM left open, whose windows no longer work: it is made to forget all but [open].
   */
  private fun forgetOtherActivities(open: SettingsActivity?) {
    @Suppress("UNCHECKED_CAST")
    val tracked = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        .get(null) as MutableCollection<WeakReference<AppCompatDelegate>>
    // Only entries whose delegate is the one of open are kept; with null, only references already
    // cleared stay.
    tracked.removeAll { it.get() !== open?.delegate }
  }

  @Test
  fun commasSwitchedOffInSettingsLeaveTheMainValuesUngrouped() {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Five digits give main values long enough to show a grouping comma while the setting is on.
    listOf("1", "2", "3", "4", "5").forEach { tapKey(main.get(), it) }
    assertTrue(shownValues(main).any { it.contains(",") })

    val settings = openSettings(main.get())
    // The preference defaults to true, so one tap turns it off.
    tapRow(settings, "separateNumberWithCommas")
    assertFalse(prefs.getBoolean("separateNumberWithCommas", true))

    // The main screen is still open and is read again without restarting, so the change has to
    // reach the running screen.
    val values = shownValues(main)
    assertTrue(values.any { it.replace(".", "").length >= 5 })
    assertTrue(values.none { it.contains(",") })
  }

  @Test
  fun themeColourAndDarkThemeTakeEffect() {
    val settings = openSettings()
    tapRow(settings, "primaryColor")
    // The colour row opens an AlertDialog that holds the palette, and the third swatch stores
    // regularColors[2] and closes the dialog.
    val picker = (ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView.all().first { it is ColorPalettePicker }
    tap(picker) { it.id == R.id.background3 }
    assertEquals(ColorPalettePicker.regularColors[2], prefs.getInt("primaryColor", 0))
    assertFalse(ShadowDialog.getLatestDialog().isShowing)

    // The theme choice below recreates tracked activities, so stale ones from earlier tests are
    // dropped first.
    forgetOtherActivities(settings)
    tapRow(settings, "nightMode")
    val themes = ShadowDialog.getLatestDialog() as AlertDialog
    // Position 2 of the theme list is the one stored as "dark".
    themes.listView.performItemClick(themes.listView, 2, 2)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("dark", prefs.getString("nightMode", null))
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
  }

  /**
   * Luminance runs from 0 for black to 1 for white, and anything under 0.2 counts as dark.
   */
  private fun isDark(color: Int) = Color.luminance(color) < 0.2f

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun startedInTheDarkThemeTheKeypadAddScreenAndCardsHaveDarkGroundsUnderLightText() {
    // Stored before any activity is built, so the screens start dark rather than switching to it.
    prefs.edit().putString("nightMode", "dark").commit()
    forgetOtherActivities(null)
    val keypad = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.keypadFrame)
    val seven = keypad.all().first(isKey("7")) as TextView
    assertTrue(isDark((keypad.background as BitmapDrawable).bitmap.getPixel(0, 0)))
    assertFalse(isDark(seven.currentTextColor))

    val add = Robolectric.buildActivity(AddPortfolioActivity::class.java).setup().get()
    assertTrue(isDark((add.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background as ColorDrawable).color))
    val card = Robolectric.buildActivity(PortfolioActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.list).getChildAt(0)
    assertTrue(isDark((card.background as ColorDrawable).color))
    assertFalse(isDark(card.findViewById<TextView>(R.id.title).currentTextColor))
  }

  @Test
  fun entriesOpenCustomRatesAlertsAndForFreeUsersTheUpgrade() {
    val settings = openSettings()
    tapRow(settings, "customRates")
    assertEquals(CustomRatesActivity::class.java.name, started(settings))
    tapRow(settings, "notifications")
    assertEquals(NotificationsConfigActivity::class.java.name, started(settings))
    // A free user has no multiModeSize row.
    assertNull(tapRow(settings, "multiModeSize"))
    tapRow(settings, "upgrade")
    assertEquals(UpgradeActivity::class.java.name, started(settings))
  }

  @Test
  fun buyersGetTheProSettingsInsteadOfTheUpgradeRow() {
    // Stored the same way the widget test stores a purchase.
    app.getSharedPreferences("iap", Context.MODE_PRIVATE).edit().putBoolean("purchased", true).commit()
    val settings = openSettings()
    assertNull(tapRow(settings, "upgrade"))
    // calculatorMode defaults to true, so a tap on the row, which is shown only to buyers, turns
    // it off.
    tapRow(settings, "calculatorMode")
    assertFalse(prefs.getBoolean("calculatorMode", true))
  }
}
