/*
 * Counts widget ids and triggers refreshes across six widget provider classes, and stores two
 * widget settings in the default shared preferences. updateAllWidgets walks WIDGET_CLASSES in
 * order. Classes also in WIDGET_LIST_CLASSES get a data-changed notice for R.id.list on each of
 * their ids, and get a full update only when useQuicker is true. Every other class always gets a
 * full update. Full updates go through one reused WidgetWrapper, which creates the provider class
 * by reflection, casts it to WidgetFeatures and calls its updateAllWidgets.
 */
package com.solvino.flip.utils

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.preference.PreferenceManager
import com.solvino.flip.R
import com.solvino.flip.widgets.Widget
import com.solvino.flip.widgets.WidgetPro
import com.solvino.flip.widgets.WidgetSmall
import com.solvino.flip.widgets.WidgetTransparent
import com.solvino.flip.widgets.WidgetTransparentPro
import com.solvino.flip.widgets.WidgetTransparentSmall

object WidgetManager {

  val WIDGET_CLASSES = arrayOf<Class<*>>(
    Widget::class.java,
    WidgetSmall::class.java,
    WidgetTransparent::class.java,
    WidgetTransparentSmall::class.java,
    WidgetPro::class.java,
    WidgetTransparentPro::class.java)

  /**
   * These classes are also in WIDGET_CLASSES; membership here decides which branch
   * updateAllWidgets takes.
   */
  val WIDGET_LIST_CLASSES = arrayOf<Class<*>>(
    WidgetPro::class.java,
    WidgetTransparentPro::class.java
  )

  /**
   * Takes arrays of widget ids and merges them into one.
   *
   * @param lists Array of IntArrays
   * @return Single merged IntArray
   */
  fun combineWidgetIds(vararg lists: IntArray): IntArray {
    // The total length is summed first so the result array is allocated once at its final size.
    val size = lists.fold(0) { total, array -> total + array.size }
    val result = IntArray(size)
    // Starting at -1 and incrementing before each write puts the first id at index 0; e.g. [4,7]
    // and [9] give size 3, writes at 0,1,2 and the result [4,7,9]. No arrays, or only empty ones,
    // give an empty array.
    var offset = -1
    lists.forEach {
      it.forEach {
        offset++
        result[offset] = it
      }
    }
    return result
  }

  /**
   * Ids come out grouped in WIDGET_CLASSES order, and each pass copies everything gathered so far
   * into a new array.
   */
  fun getAllWidgetIds(context: Context): IntArray {
    var ids = IntArray(0)
    (0..WIDGET_CLASSES.size - 1).forEach {
      val appWidgetManager = AppWidgetManager.getInstance(context)
      val provider = ComponentName(context, WIDGET_CLASSES[it])
      ids = combineWidgetIds(ids, appWidgetManager.getAppWidgetIds(provider))
    }
    return ids
  }

  fun getWidgetSelected(context: Context): Int {
    // Returns 0 when the key has never been written.
    return PreferenceManager.getDefaultSharedPreferences(context).getInt("widgetSelected", 0)
  }

  fun getWidgetString(context: Context): String {
    // Returns "0" when the key is missing; the !! asserts that the preferences call gave a
    // non-null value.
    return PreferenceManager.getDefaultSharedPreferences(context).getString("widgetString", "0")!!
  }

  fun setWidgetSelected(context: Context, widgetSelected: Int) {
    // commit() writes synchronously on the calling thread, and its success flag is discarded here.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("widgetSelected", widgetSelected).commit()
  }

  fun setWidgetString(context: Context, currentWidgetString: String) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("widgetString", currentWidgetString).commit()
  }

  fun updateAllWidgets(context: Context, useQuicker: Boolean = false) {
    // One wrapper serves every class, since setClass replaces its provider instance on each pass.
    val widgetWrapper = WidgetWrapper()
    (0 .. WIDGET_CLASSES.size - 1).forEach {
      if (WIDGET_LIST_CLASSES.contains(WIDGET_CLASSES[it])) {
        // List widgets only get their collection data refreshed unless a full update is requested
        val widgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = widgetManager.getAppWidgetIds(ComponentName(context, WIDGET_CLASSES[it]))
        for(id in widgetIds) {
          widgetManager.notifyAppWidgetViewDataChanged(id, R.id.list)
        }
        // With useQuicker false, list widgets get only the data notice above; with true, they are
        // also fully redrawn.
        if (useQuicker) {
          widgetWrapper.setClass(WIDGET_CLASSES[it])
          widgetWrapper.updateAllWidgets(context)
        }
      } else {
        widgetWrapper.setClass(WIDGET_CLASSES[it])
        widgetWrapper.updateAllWidgets(context)
      }
    }
  }

  class WidgetWrapper {
    /**
     * Both fields stay null after the no-argument constructor until setClass is called, and the
     * update methods do nothing while widgetFeatures is null.
     */
    internal var widgetClass: Class<*>? = null

    var widgetFeatures: WidgetFeatures? = null
      internal set

    constructor() {}

    constructor(widgetClass: Class<*>) {
      this.widgetClass = widgetClass
      try {
        // newInstance needs an accessible no-argument constructor. Only instantiation and access
        // failures are caught and printed; a class that is not a WidgetFeatures throws
        // ClassCastException here.
        widgetFeatures = widgetClass.newInstance() as WidgetFeatures
      } catch (e: InstantiationException) {
        e.printStackTrace()
      } catch (e: IllegalAccessException) {
        e.printStackTrace()
      }
    }

    /**
     * Works like the class-taking constructor, so one wrapper can be pointed at each provider in
     * turn.
     */
    fun setClass(widgetClass: Class<*>) {
      this.widgetClass = widgetClass
      try {
        widgetFeatures = widgetClass.newInstance() as WidgetFeatures
      } catch (e: InstantiationException) {
        e.printStackTrace()
      } catch (e: IllegalAccessException) {
        e.printStackTrace()
      }
    }

    fun updateAllWidgets(context: Context) {
      if (widgetFeatures != null) {
        widgetFeatures!!.updateAllWidgets(context)    }
    }

    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
      if (widgetFeatures != null) {
        widgetFeatures!!.updateAppWidget(context, appWidgetManager, appWidgetId)
      }
    }


  }


  /**
   * Providers handled through WidgetWrapper must extend this, supplying a whole-class update and a
   * per-id update.
   */
  abstract class WidgetFeatures : AppWidgetProvider() {

    abstract fun updateAllWidgets(context: Context)
    abstract fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): Any

  }

}
