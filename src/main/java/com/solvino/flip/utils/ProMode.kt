package com.solvino.flip.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.solvino.flip.R
import com.solvino.flip.UpgradeActivity
import com.solvino.flip.views.UpgradeAdView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Drives the upgrade for a screen: shows the in-house upgrade ad in adContainer while the app is
 * unpaid, restores purchases on resume and runs the purchase. The companion holds the settings
 * that depend on the pro state.
 */
class ProMode(private val activity: Activity, private val adContainer: ViewGroup?) : DefaultLifecycleObserver {

  private val upgrader = IAPUpgrader(activity)

  override fun onResume(owner: LifecycleOwner) {
    showAd()
    // restore() polls until the client is ready, so it only runs once the client already is.
    if (upgrader.isReady) {
      owner.lifecycleScope.launch {
        try {
          setPurchased(activity, upgrader.restore())
          showAd()
        } catch (e: Exception) {
        }
      }
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    upgrader.endConnection()
  }

  private fun showAd() {
    val container = adContainer ?: return
    container.removeAllViews()
    if (hasPurchased(activity)) {
      container.visibility = View.GONE
    } else {
      val ad = UpgradeAdView(activity)
      ad.setOnClickListener {
        EventTracker.trackTappedAd("ad")
        activity.startActivity(Intent(activity, UpgradeActivity::class.java))
      }
      container.addView(ad)
      container.visibility = View.VISIBLE
    }
  }

  fun purchase(activity: Activity) {
    EventTracker.trackUpgrade()
    val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
    scope.launch {
      val result = try {
        upgrader.purchase(activity)
      } catch (e: Exception) {
        PurchaseResult.Failure
      }
      if (result == PurchaseResult.Success) {
        EventTracker.trackPurchased()
        setPurchased(activity, true)
        showAd()
      } else {
        Toast.makeText(activity, R.string.sorry_that_didnt_work, Toast.LENGTH_LONG).show()
      }
    }
  }

  companion object {
    /** Private store of the purchase state; only a purchase or a restore writes it. */
    private const val PURCHASE_PREFS = "iap"
    private const val PURCHASED = "purchased"

    const val MULTI_MODE_SIZE = "multiModeSize"
    const val CALCULATOR_MODE = "calculatorMode"
    const val PORTFOLIO = "portfolio"
    const val SHOW_CHANGES = "showChanges"
    const val CURRENCY_THEMED = "currencyThemed"

    /** The default entry of R.array.multiModeAmount, and the size free users keep. */
    private const val DEFAULT_MULTI_MODE_SIZE = 4

    private fun setPurchased(context: Context, purchased: Boolean) {
      context.getSharedPreferences(PURCHASE_PREFS, Context.MODE_PRIVATE).edit()
        .putBoolean(PURCHASED, purchased).apply()
    }

    fun hasPurchased(context: Context): Boolean =
      context.getSharedPreferences(PURCHASE_PREFS, Context.MODE_PRIVATE).getBoolean(PURCHASED, false)

    /** Free users convert between two currencies; buyers get the full list. */
    fun isUsingAsSimpleMode(context: Context): Boolean = !hasPurchased(context)

    fun isCalculatorMode(context: Context): Boolean =
      PreferenceManager.getDefaultSharedPreferences(context).getBoolean(CALCULATOR_MODE, true)

    fun isPortfolio(context: Context): Boolean =
      PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PORTFOLIO, true)

    fun showChanges(context: Context): Boolean =
      PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SHOW_CHANGES, false)

    fun isCurrencyThemed(context: Context): Boolean = hasPurchased(context) &&
      PreferenceManager.getDefaultSharedPreferences(context).getBoolean(CURRENCY_THEMED, false)

    /** How many rows the currency area holds, from R.array.multiModeAmount. */
    fun getMultiModeSize(context: Context): Int {
      if (!hasPurchased(context)) return DEFAULT_MULTI_MODE_SIZE
      return PreferenceManager.getDefaultSharedPreferences(context)
        .getString(MULTI_MODE_SIZE, null)?.toIntOrNull() ?: DEFAULT_MULTI_MODE_SIZE
    }

    /** The height in pixels of one currency row. */
    fun getMultiItemHeight(context: Context): Float =
      context.resources.getDimension(R.dimen.multi_height)

    /** The height in pixels of the currency area: getMultiModeSize rows. */
    fun getMultiHeight(context: Context): Float =
      getMultiItemHeight(context) * getMultiModeSize(context)
  }
}
