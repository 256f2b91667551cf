/*
 * Shows the upgrade screen, whose toolbar has a grey close icon that finishes the activity and
 * whose unlock button starts a purchase through ProMode.
 */
package com.solvino.flip

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvino.flip.databinding.ActivityUpgradeBinding
import com.solvino.flip.utils.ProMode

class UpgradeActivity : AppCompatActivity() {

  /**
   * Our ProMode helper for IAP stuff
   */
  private lateinit var proMode: ProMode

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding = ActivityUpgradeBinding.inflate(layoutInflater)
    setContentView(binding.root)
    proMode = ProMode(this, null)
    // Registered before the unlock button is wired, so ProMode receives this activity's lifecycle
    // events.
    lifecycle.addObserver(proMode)

    //Style the toolbar
    binding.toolbar.setNavigationIcon(R.drawable.close)
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.toolbar.navigationIcon?.setColorFilter(
      Color.GRAY, PorterDuff.Mode.SRC_IN
    )

    binding.unlock.setOnClickListener { proMode.purchase(this) }
  }
}
