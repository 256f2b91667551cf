/*
 * Lists the saved notification configs in a vertical RecyclerView, deletes one when the adapter
 * reports it, and opens AddNotificationActivity to add more. The list is re-read from
 * NotificationHelper at creation, after each delete and on every resume, and handed to the adapter
 * whole. onCreate must run first, since the delete callback and onResume use the lateinit adapter.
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
import com.solvino.flip.adapters.NotificationAdapter
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.NotificationHelper
import com.solvino.flip.utils.dpToPx

/**
 * Activity that shows a list of notifications the user has set up.
 */
class NotificationsConfigActivity : AppCompatActivity() {

  /**
   * Class variables
   */
  private lateinit var adapter: NotificationAdapter

  /**
   * On activity creation
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_config)

    // Enable up button
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    // Set up the RecyclerView
    val listView = findViewById<RecyclerView>(R.id.list)
    // The callback gets a config id, removes it from storage, then reloads the full list into the
    // adapter. It refers to adapter, which this same statement assigns, and that works because the
    // callback only runs later.
    adapter = NotificationAdapter(this, NotificationHelper.getSavedConfigs(this)) { id ->
      NotificationHelper.removeConfig(this, id)
      adapter.setConfigs(NotificationHelper.getSavedConfigs(this))
    }
    listView.adapter = adapter
    listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    // Update appearance
    supportActionBar!!.title = resources.getString(R.string.notifications)
    val fab = findViewById<FloatingActionButton>(R.id.fab)
    supportActionBar!!.elevation = dpToPx(2, this)
    supportActionBar!!.setBackgroundDrawable(ColorDrawable(ColorManager.getPrimaryColor(this)))
    window.statusBarColor = ColorManager.getPrimaryDarkColor(this)
    fab.backgroundTintList = ColorStateList.valueOf(ColorManager.getPrimaryColor(this))

    // Add a listener for the FAB
    fab.setOnClickListener {
      // New configs appear here only because onResume reloads the list when the user returns.
      startActivity(Intent(applicationContext, AddNotificationActivity::class.java))
    }
  }

  /**
   * Watch for option item clicks
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the action bar up arrow is handled, closing the screen. Other items fall through to the
    // default handling.
    when (item.itemId) {
      android.R.id.home -> {
        finish()
        return true
      }
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * Refresh the cards when we resume.
   */
  override fun onResume() {
    super.onResume()

    // Runs right after onCreate on a fresh start too, so the list is read twice then.
    adapter.setConfigs(NotificationHelper.getSavedConfigs(this))
  }
}
