package com.solvino.flip

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.solvino.flip.databinding.MultiCurrencyItemBinding
import com.solvino.flip.model.Currency
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the platform does at start: Robolectric creates manifest providers lazily; the app's startup one initialises WorkManager. */
internal fun startAppHost() {
  Robolectric.setupContentProvider(InitializationProvider::class.java, "com.solvino.flip.androidx-startup")
}

internal fun View.all(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())

/** Taps the first view under [root] that [matches], or the clickable view holding it. */
internal fun tap(root: View, matches: (View) -> Boolean) {
  var view = root.all().first(matches)
  while (!view.hasOnClickListeners()) view = view.parent as View
  view.performClick()
  shadowOf(Looper.getMainLooper()).idle()
}

/** Matches the keypad key's label [label]. */
internal fun isKey(label: String): (View) -> Boolean = { it.id == R.id.label && (it as TextView).text.toString() == label }

/** Taps the keypad key labelled [label] on the main screen. */
internal fun tapKey(main: MainActivity, label: String) = tap(main.window.decorView, isKey(label))

/** The main screen's rows, after it comes back to the front. */
internal fun mainRows(main: ActivityController<MainActivity>): List<MultiCurrencyItemBinding> {
  main.pause().resume()
  shadowOf(Looper.getMainLooper()).idle()
  val list = main.get().findViewById<RecyclerView>(R.id.recyclerView)
  settle(list)
  return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<MultiCurrencyItemBinding>(list.getChildAt(it)) }
}

/**
 * Taps [selector], picks [code] in the currency picker it opens, and hands the picker's result back.
 */
internal fun pickCurrency(activity: Activity, selector: View, code: String) {
  selector.performClick()
  val request = shadowOf(activity).nextStartedActivityForResult
  val picker = Robolectric.buildActivity(CurrencySwitcherActivity::class.java, request.intent).setup().get()
  val grid = picker.findViewById<AdapterView<*>>(R.id.list)
  val position = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as Currency).code == code }
  grid.performItemClick(grid, position, position.toLong())
  shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/**
 * Runs what the main looper has queued and lays out [list] again, as the next frame would.
 */
internal fun settle(list: RecyclerView) {
  shadowOf(Looper.getMainLooper()).idle()
  list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
  list.layout(list.left, list.top, list.right, list.bottom)
}

internal fun RecyclerView.rowText(row: Int, id: Int): String =
    getChildAt(row).findViewById<TextView>(id).text.toString()
