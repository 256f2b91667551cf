/*
 * Base for fragments that show a reorderable list of currencies through ProAdapter, backed by
 * MultiConfigManager. initLayout wires up the adapter, the add-row callback that opens
 * CurrencySwitcherActivity, and an ItemTouchHelper whose drags swap configs and whose swipes
 * delete them. It runs on both onActivityCreated and onResume. Each drag, swipe or add is written
 * to MultiConfigManager first and then announced to the adapter, and the adapter's
 * selectedPosition is moved so it stays on the same currency where the code tracks it. A chosen
 * currency comes back through onActivityResult and is added as a config.
 */
package com.solvino.flip.fragments.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.CurrencySwitcherActivity
import com.solvino.flip.R
import com.solvino.flip.adapters.ProAdapter
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.Utils

abstract class BaseProFragment : CurrencyFragment() {

    /**
     * Built on first use, so the fragment must be attached by then; the adapter takes its currency
     * list from here.
     */
    private val multiConfigManager: MultiConfigManager by lazy {
        MultiConfigManager.getInstance(context!!)
    }

    /**
     * Created once per fragment instance, and the third argument is true only when more than five
     * currencies are set for multi mode. initLayout refreshes animateText on each call, but the
     * other constructor flags keep their first values.
     */
    val adapter: ProAdapter by lazy {
        ProAdapter(
            context!!,
            multiConfigManager.currencies,
            ProMode.getMultiModeSize(requireContext()) > 5,
            Utils.isAnimateText(requireContext()),
            ProMode.hasPurchased(requireContext())
        )
    }

    abstract val recyclerView: RecyclerView

    /**
     * Rate data changed, so every row is rebound to show the new values.
     */
    override fun onUpdate() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Hook run from onSwiped after the config is deleted and the selection adjusted, but before
     * the row removal is announced.
     */
    open fun hasSwipedAwayCurrency() {}

    /**
     * In simple mode the selected currency is moved to the top: with row 3 selected, configs 0 and
     * 3 swap and the selection becomes 0. Nothing happens when row 0 is already selected.
     */
    open fun hasChangedCurrency() {
        if (ProMode.isUsingAsSimpleMode(requireContext()) && adapter.selectedPosition > 0) {
            MultiConfigManager.getInstance(context!!).swapConfig(context!!, 0, adapter.selectedPosition)
            adapter.selectedPosition = 0
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs from both onActivityCreated and onResume, so each call replaces the callbacks and the
     * touch helper instead of adding more.
     */
    fun initLayout() {
        adapter.animateText = Utils.isAnimateText(requireContext())

        // The add row opens the switcher with the selected currency and the current value; the
        // pick comes back in onActivityResult.
        adapter.addCallback = {
            val intent = Intent(activity, CurrencySwitcherActivity::class.java)
                .also {
                    it.putExtra("type", "to")
                    it.putExtra("from", adapter.selectedCurrency)
                    it.putExtra("to", adapter.selectedCurrency)
                    it.putExtra("currentFromString", adapter.selectedCurrency)
                    it.putExtra("currentFrom", adapter.currentValue)
                }

            startActivityForResult(
                intent,
                CurrencySwitcherActivity.REQUEST_CODE
            )
        }

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // The add row can't be dragged or swiped; every other row drags up or down and swipes
            // left or right.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
                if (viewHolder is ProAdapter.Add_ViewHolder) {
                    makeMovementFlags(0, 0)
                } else {
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
                }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Drops onto the last row are ignored while it is the add button, so no currency
                // moves past it; true is still returned.
                if (target.adapterPosition >= adapter.itemCount - 1 && adapter.hasAddItem()) {
                    // Do nothing for the add button
                } else {
                    MultiConfigManager.getInstance(context!!).swapConfig(context!!, viewHolder.adapterPosition, target.adapterPosition)
                    // The selection follows the moved currency: dragging selected row 1 onto row 2
                    // sets it to 2, and dragging row 2 onto selected row 1 also sets it to 2.
                    if (viewHolder.adapterPosition == adapter.selectedPosition) {
                        adapter.selectedPosition = target.adapterPosition
                    } else if (target.adapterPosition == adapter.selectedPosition) {
                        adapter.selectedPosition = viewHolder.adapterPosition
                    }
                    adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row's position indexes the currency whose config is deleted.
                MultiConfigManager.getInstance(context!!).deleteConfig(
                    context!!,
                    adapter.currencies[viewHolder.adapterPosition]
                )

                // A removed selected row moves the selection by modulo: 3 currencies with row 2
                // selected gives 2 % 2 = 0. Every row is rebound to show it. A row removed above the
                // selection moves its index up by one, so the same currency stays selected.
                if (adapter.selectedPosition == viewHolder.adapterPosition) {
                    if (adapter.currencies.size > 1) {
                        adapter.changeSelectedItem(adapter.selectedPosition % (adapter.currencies.size - 1))
                    }
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                } else if (viewHolder.adapterPosition < adapter.selectedPosition) {
                    adapter.selectedPosition--
                }

                hasSwipedAwayCurrency()
                adapter.notifyItemRemoved(viewHolder.adapterPosition)
            }

            override fun isLongPressDragEnabled() = false

            override fun isItemViewSwipeEnabled() = true

            // A row has to travel 60% of its width to count as swiped. Tripling the escape
            // velocity means a flick must be three times the default speed to dismiss a row short
            // of that distance.
            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = 0.6f

            override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
                return defaultValue / 3
            }

            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                return defaultValue * 3
            }
        })

        adapter.changedCallback = {
            hasChangedCurrency()
        }

        // Detaches the helper from an earlier initLayout call so that repeated calls don't leave
        // two helpers on the list.
        adapter.itemTouchHelper?.attachToRecyclerView(null)
        adapter.itemTouchHelper = itemTouchHelper

        itemTouchHelper.attachToRecyclerView(recyclerView)

        // Themed mode gives the status bar a fixed darker graph colour; otherwise it uses the
        // primary dark colour from ColorManager.
        if (ProMode.isCurrencyThemed(activity!!)) {
            setStatusBarColor(resources.getColor(R.color.graph_background_darker))
        } else {
            setStatusBarColor(ColorManager.getPrimaryDarkColor(activity!!))
        }

        // set an item animator duration to zero
        recyclerView.itemAnimator?.changeDuration = 0L
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        initLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the switcher request adds the chosen currency. It is announced at
        // itemCount - 2, the slot just before the last row.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == CurrencySwitcherActivity.REQUEST_CODE) {
            val result = data.getStringExtra("chosen")!!
            MultiConfigManager.getInstance(context!!).addConfig(context!!, result)
            adapter.notifyItemInserted(adapter.itemCount - 2)
        }
    }

    override fun saveState(bundle: Bundle) {
        // The selection and the typed input are kept across recreation; restoreState reapplies
        // them and then rebinds every row.
        bundle.putInt("selected", adapter.selectedPosition)
        bundle.putString("input", adapter.currentInput)
    }

    override fun restoreState(bundle: Bundle) {
        // Missing keys restore row 0 and empty input; updateValue then runs on the restored input.
        adapter.changeSelectedItem(bundle.getInt("selected", 0))
        adapter.currentInput = bundle.getString("input", "")
        adapter.updateValue()
        adapter.notifyDataSetChanged()
    }
}
