package com.solvino.flip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvino.flip.fragments.ProFragment
import com.solvino.flip.fragments.base.CurrencyFragment
import com.solvino.flip.utils.Utils

/**
 * Our main Activity which holds the [CurrencyFragment] inside it.
 * The fragment is only added on a fresh start, not when state is restored.
 */
class MainActivity : AppCompatActivity() {

  private lateinit var fragment: CurrencyFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    Utils.setNightMode(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_frame)

    // After a restore the fragment manager brings back the previous fragment itself, so `fragment`
    // stays unassigned and reading it would throw.
    if (savedInstanceState == null) {
      fragment = ProFragment()

      supportFragmentManager.beginTransaction()
          .replace(R.id.frameLayout, fragment)
          .commit()
    }

    supportActionBar?.hide()
    Utils.setTaskIcon(this)
  }
}
