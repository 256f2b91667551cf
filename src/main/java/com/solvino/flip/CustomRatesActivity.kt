/*
 * Lists the saved custom rate configs in a vertical RecyclerView, themed with ColorManager colors.
 * Removing an entry goes through CustomRateHelper and then reloads the whole list from storage.
 * The floating button opens AddCustomRateActivity, and because onResume reloads again, configs
 * added there show up on return.
 */
package com.solvino.flip

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solvino.flip.adapters.CustomRateAdapter
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CustomRateHelper
import com.solvino.flip.utils.dpToPx

/**
 * Shows the current state of our custom rate configs and lets the user add and remove them.
 */
class CustomRatesActivity : AppCompatActivity() {

  private lateinit var adapter: CustomRateAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_config)
    // supportActionBar!! throws if the theme provides no action bar, and the same holds for the
    // later title, elevation and background calls.
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    val recycler = findViewById(R.id.list) as RecyclerView
    // The removal callback re-reads the saved configs instead of editing the adapter's list,
    // keeping the display equal to what CustomRateHelper stored.
    adapter = CustomRateAdapter(this, CustomRateHelper.getSavedConfigs(this), {
      CustomRateHelper.remove(this, it)
      adapter.setConfigs(CustomRateHelper.getSavedConfigs(this))
    })
    recycler.adapter = adapter
    recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    supportActionBar!!.setTitle(resources.getString(R.string.custom_rates))

    val fab = findViewById(R.id.fab) as FloatingActionButton
    supportActionBar!!.elevation = dpToPx(2, this).toFloat()
    supportActionBar!!.setBackgroundDrawable(ColorDrawable(ColorManager.getPrimaryColor(this)))
    window.statusBarColor = ColorManager.getPrimaryDarkColor(this)
    fab.backgroundTintList = ColorStateList.valueOf(ColorManager.getPrimaryColor(this))
    fab.setOnClickListener {
      startActivity(Intent(applicationContext, AddCustomRateActivity::class.java))
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
        return true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on first show and after returning from AddCustomRateActivity, so newly saved
    // configs appear without a result callback.
    adapter.setConfigs(CustomRateHelper.getSavedConfigs(this))
  }
}
