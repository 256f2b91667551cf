/*
 * Checks the paid and unpaid sides of the main screen: the upgrade ad and where it leads, and the
 * bottom sheet shown at the 30th opening with its review row. Paid state is read from the
 * purchased flag in the iap preferences and the opening count from openedApp in the default
 * preferences; tests set these before building MainActivity and idle the main looper so posted
 * work runs.
 */
package com.solvino.flip

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.solvino.flip.utils.BottomSheetBuilder
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.Utils
import com.solvino.flip.views.UpgradeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProModeTest {
  private val app: Application get() = RuntimeEnvironment.getApplication()

  @Before
  fun startUp() {
    startAppHost()
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun adIn(activity: MainActivity): UpgradeAdView? {
    val container = activity.findViewById<ViewGroup>(R.id.adContainer)
    // Only UpgradeAdView children of adContainer count; the result is null when there is none.
    return (0 until container.childCount).map { container.getChildAt(it) }
      .filterIsInstance<UpgradeAdView>().firstOrNull()
  }

  private fun rowWithText(root: View, text: String): View? {
    // The search is depth-first and returns the parent of the first TextView with exactly this
    // text, so a click lands on the whole sheet row.
    if (root is TextView && root.text.toString() == text) return root.parent as View
    if (root is ViewGroup) {
      for (i in 0 until root.childCount) rowWithText(root.getChildAt(i), text)?.let { return it }
    }
    return null
  }

  @Test
  fun upgradeAdOpensUpgradeScreenWhereUnlockEndsUnpaid() {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    val ad = adIn(main)
    assertNotNull(ad)
    ad!!.performClick()
    val started = shadowOf(main).nextStartedActivity
    assertEquals(UpgradeActivity::class.java.name, started.component?.className)

    val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, started).setup().get()
    // The unlock ends in the failure toast, and the app stays unpaid.
    upgrade.findViewById<View>(R.id.unlock).performClick()
    idle()

    assertEquals(app.getString(R.string.sorry_that_didnt_work), ShadowToast.getTextOfLatestToast())
    assertFalse(ProMode.hasPurchased(app))
  }

  @Test
  fun thirtiethOpeningShowsReviewSheetAndReviewMarksAppReviewed() {
    // The main screen counts this opening itself, making it the 30th.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("openedApp", 29).commit()
    Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()

    // The latest dialog must be BottomSheetBuilder's Dialog type and hold upgrade, review and
    // don't-ask-again rows.
    val sheet = ShadowDialog.getLatestDialog() as BottomSheetBuilder.Dialog
    assertTrue(sheet.isShowing)
    val content = sheet.window!!.decorView
    listOf(R.string.upgrade_to_coincalc_plus, R.string.review_app, R.string.dont_ask_again).forEach {
      assertNotNull(rowWithText(content, app.getString(it)))
    }

    // Tapping review closes the sheet and records the app as reviewed.
    rowWithText(content, app.getString(R.string.review_app))!!.performClick()
    idle()

    assertFalse(sheet.isShowing)
    assertTrue(Utils.isReviewedApp(app))
  }

  @Test
  fun paidStateHidesTheAdAndItsSheetItem() {
    // Paid state as a purchase stores it; only a test writes it directly.
    app.getSharedPreferences("iap", Context.MODE_PRIVATE).edit().putBoolean("purchased", true).commit()
    PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("openedApp", 29).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()

    // A paid user gets no ad and the ad container is hidden; the sheet still opens at the 30th
    // opening, but without the upgrade row.
    assertNull(adIn(main))
    assertEquals(View.GONE, main.findViewById<View>(R.id.adContainer).visibility)
    val content = ShadowDialog.getLatestDialog().window!!.decorView
    assertNull(rowWithText(content, app.getString(R.string.upgrade_to_coincalc_plus)))
    assertNotNull(rowWithText(content, app.getString(R.string.review_app)))
  }
}
