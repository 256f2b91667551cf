/*
 * Builds the sheet's rows into one vertical container and records each item in items, in the order
 * it was added. It shows them in a Dialog subclass that carries the chosen id and the listener.
 * Each row and icon gets a listener object holding the builder and the item's index or item. The
 * companion's static handlers do the work. onItemSelected stores the id and dismisses the sheet,
 * onCancel clears the stored id, and onDismiss delivers the stored id and then clears it. show()
 * attaches the container as content and wires the show, cancel and dismiss callbacks.
 */
package com.solvino.flip.utils

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.flip.R

/**
 * Builds a bottom sheet of a header and tappable items. A tap closes the sheet, and the item's id
 * reaches the click listener once the sheet is gone.
 */
class BottomSheetBuilder private constructor(activity: Activity) {

    /**
     * id is what the click listener receives; icon and text are resource ids.
     */
    class Item(val id: Int, val icon: Int, val text: Int)

    /**
     * The sheet's dialog; it keeps the chosen item's id until it has been dismissed.
     */
    class Dialog(activity: Activity) : BottomSheetDialog(activity) {
        /**
         * This is set just before dismissal; null at dismiss time means nothing is reported.
         */
        var chosenId: Int? = null
        var listener: ((Int) -> Unit)? = null
    }

    private val inflater = LayoutInflater.from(activity)
    /**
     * Each builder owns one dialog, which it creates when the builder is constructed.
     */
    private val dialog = Dialog(activity)
    private val container = inflater.inflate(R.layout.component_bottom_sheet_container, null) as LinearLayout
    private val items = mutableListOf<Item>()

    fun addHeader(title: String, descriptionText: String): BottomSheetBuilder {
        val header = inflater.inflate(R.layout.cell_bottom_sheet_description, container, false)
        header.findViewById<TextView>(R.id.title).text = title
        header.findViewById<TextView>(R.id.subtitle).text = descriptionText
        container.addView(header)
        return this
    }

    fun addItem(id: Int, icon: Int, text: Int): BottomSheetBuilder {
        val item = Item(id, icon, text)
        // The index is the item's position in items, which onItemClicked uses to look the item up
        // again.
        val index = items.size
        items.add(item)

        val row = inflater.inflate(R.layout.cell_bottom_sheet_item, container, false)
        val iconView = row.findViewById<ImageView>(R.id.icon)
        iconView.setImageResource(icon)
        // The icon has its own listener with the item itself, separate from the row's index-based
        // one.
        iconView.setOnClickListener(BottomSheetActionClickListener(this, item, index))
        row.findViewById<TextView>(R.id.title).setText(text)
        row.setOnClickListener(BottomSheetItemClickListener(this, index))
        container.addView(row)
        return this
    }

    fun addItemClickListener(listener: (Int) -> Unit): BottomSheetBuilder {
        dialog.listener = listener
        return this
    }

    fun show() {
        // The container only becomes the dialog's content here.
        dialog.setContentView(container)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        // Cancelling a dialog calls the cancel listener and then dismisses it, so onCancel runs
        // before onDismiss.
        dialog.setOnCancelListener(BottomSheetCancelListener(dialog))
        dialog.setOnDismissListener(BottomSheetDismissListener(dialog))
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun get(activity: Activity) = BottomSheetBuilder(activity)

        @JvmStatic
        fun onItemClicked(sheet: BottomSheetBuilder, index: Int, view: View) {
            // index must be one handed out by addItem; any other value throws
            // IndexOutOfBoundsException.
            onItemSelected(sheet, sheet.items[index], index, view)
        }

        @JvmStatic
        fun onItemSelected(sheet: BottomSheetBuilder, item: Item, index: Int, view: View) {
            // The id is stored before dismiss() so that onDismiss can find it.
            sheet.dialog.chosenId = item.id
            sheet.dialog.dismiss()
        }

        /**
         * Opens the sheet fully, so every item shows even on a short screen.
         */
        @JvmStatic
        fun onShow(sheet: BottomSheetBuilder, dialogInterface: DialogInterface) {
            sheet.dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        /**
         * A sheet closed by back or a tap outside reports no item.
         */
        @JvmStatic
        fun onCancel(dialog: Dialog, dialogInterface: DialogInterface) {
            // Clearing the id here makes the onDismiss that follows a cancel return without
            // calling the listener.
            dialog.chosenId = null
        }

        @JvmStatic
        fun onDismiss(dialog: Dialog, dialogInterface: DialogInterface) {
            // With no chosen id, the listener is not called.
            val id = dialog.chosenId ?: return
            // The id is cleared before the listener runs, so a repeated dismiss delivers nothing.
            dialog.chosenId = null
            dialog.listener?.invoke(id)
        }
    }
}
