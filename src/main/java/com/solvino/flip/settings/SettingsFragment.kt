package com.solvino.flip.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.prefs.PrefKeys
import com.solvino.flip.CustomRatesActivity
import com.solvino.flip.NotificationsConfigActivity
import com.solvino.flip.R
import com.solvino.flip.UpgradeActivity
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.WidgetManager
import com.solvino.flip.views.ColorPreference

/**
 * The settings list: the common settings, then the pro settings for buyers or an upgrade row for
 * everyone else.
 */
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    addPreferencesFromResource(R.xml.preferences)
    if (ProMode.hasPurchased(requireContext())) {
      addPreferencesFromResource(R.xml.preference_pro_enabled)
    } else {
      addPreferencesFromResource(R.xml.preference_pro_disabled)
      opens("upgrade", UpgradeActivity::class.java)
    }
    opens("customRates", CustomRatesActivity::class.java)
    opens("notifications", NotificationsConfigActivity::class.java)
    // The selected row only takes white, dark grey or black.
    findPreference<ColorPreference>("selectedColor")?.setMinColors(true)
  }

  private fun opens(key: String, activity: Class<*>) {
    findPreference<Preference>(key)?.setOnPreferenceClickListener {
      startActivity(Intent(requireContext(), activity))
      true
    }
  }

  override fun onResume() {
    super.onResume()
    preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
  }

  override fun onPause() {
    preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
    super.onPause()
  }

  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
    if (key == PrefKeys.NIGHT_MODE_KEY) {
      // Recreates the open screens in the chosen mode.
      Utils.setNightMode(requireContext())
    } else {
      // The widgets show the formatting and widget options, so they are redrawn with them.
      WidgetManager.updateAllWidgets(requireContext())
    }
  }
}
