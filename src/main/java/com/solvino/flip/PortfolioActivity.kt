/*
 * Shows the user's saved portfolio configs as a vertical list that can be reordered by dragging
 * and trimmed by deleting. An ItemTouchHelper swaps entries in the adapter's items list and calls
 * PortfolioHelper to save on every move. Deletes go through PortfolioHelper and reload the
 * adapter. The adapter starts empty and is filled only in onResume, so onCreate must build it
 * first.
 */
package com.solvino.flip

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solvino.flip.adapters.PortfolioAdapter
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.PortfolioHelper
import com.solvino.flip.utils.dpToPx
import java.util.Collections

/**
 * Activity that shows off the users saved portfolio configurations
 */
class PortfolioActivity : AppCompatActivity() {

  /**
   * Class variables
   */
  internal lateinit var adapter: PortfolioAdapter

  /**
   * On activity creation
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_portfolio)

    // Allow going back from the action bar
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    // Enable drag and drop
    val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
      // Only up and down dragging is allowed, and no swipe direction is given, matching swipes
      // being disabled below.
      override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
      ): Int {
        return ItemTouchHelper.Callback.makeFlag(
          ItemTouchHelper.ACTION_STATE_DRAG,
          ItemTouchHelper.UP or ItemTouchHelper.DOWN
        )
      }

      override fun isItemViewSwipeEnabled(): Boolean {
        return false
      }

      // With long-press drag off, a drag starts only when startDrag is called on the helper, which
      // is handed to the adapter below.
      override fun isLongPressDragEnabled(): Boolean {
        return false
      }

      override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
      ): Boolean {
        // Each onMove call reports one step, so a swap is enough. For example, dragging row 0 to
        // row 2 in A, B, C arrives as 0↔1 then 1↔2, giving B, A, C and then B, C, A.
        Collections.swap(adapter.items, viewHolder.adapterPosition, target.adapterPosition)
        adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        // Saving happens on every single step of a drag, not once when the drag ends.
        PortfolioHelper.saveSavedConfigs(this@PortfolioActivity)
        return true
      }

      override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
      }
    })

    // Set up the card adapter
    adapter = PortfolioAdapter(this, ArrayList(), helper)

    val listView = findViewById<RecyclerView>(R.id.list)
    listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    listView.adapter = adapter

    // Set up the action bar
    supportActionBar!!.title = resources.getString(R.string.portfolio)
    val fab = findViewById<FloatingActionButton>(R.id.fab)

    // Add delete item callback
    adapter.deleteCallback = {
      PortfolioHelper.remove(this, it)
      adapter.changeItems(PortfolioHelper.getSavedConfigs(this))
    }

    // Update our UI colours
    supportActionBar!!.elevation = dpToPx(2, this)
    supportActionBar!!.setBackgroundDrawable(ColorDrawable(ColorManager.getPrimaryColor(this)))
    window.statusBarColor = ColorManager.getPrimaryDarkColor(this)
    fab.backgroundTintList = ColorStateList.valueOf(ColorManager.getPrimaryColor(this))

    // Add a listener for the FAB
    fab.setOnClickListener {
      startActivity(Intent(applicationContext, AddPortfolioActivity::class.java))
    }

    // Attached last, after the list already has its layout manager and adapter.
    helper.attachToRecyclerView(listView)
  }

  /**
   * Watch for option item clicks
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
        return true
      }
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * Update values when we resume
   */
  override fun onResume() {
    super.onResume()
    // This is the only place items are loaded. The adapter was created with an empty list, so this
    // fills the screen on the first resume and shows configs added in AddPortfolioActivity on
    // return.
    adapter.changeItems(PortfolioHelper.getSavedConfigs(this))
  }
}
