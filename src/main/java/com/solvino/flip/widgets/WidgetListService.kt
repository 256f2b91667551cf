/*
 * Supplies the rows of a collection widget's list, one per currency from MultiConfigManager. The
 * factory reads the widget id from its launching intent, loads the currency list on construction
 * and again in onCreate and onDataSetChanged, and builds each row in getViewAt from state kept by
 * WidgetManager: the selected index and the entered amount. The selected row shows the amount as
 * entered, and every other row shows it converted from the selected currency. Clicking a row sends
 * a fill-in intent that carries its position.
 */
package com.solvino.flip.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.work.impl.utils.tuFG.JUMcJNpRqDJT
import com.solvino.flip.R
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.CustomRemoteViews
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.WidgetManager
import com.solvino.flip.utils.toDrawableId
import com.solvino.flip.views.BlankFlagDrawable
import g4.HORM.IMrTeQhIyR

/**
 * The magician that does all the work on populating the list items.
 */
class WidgetListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetRemoteViewsFactory(applicationContext, intent)
    }

    class WidgetRemoteViewsFactory(val context: Context, intent: Intent) : RemoteViewsFactory {
        private val appWidgetId: Int
        /**
         * Set in init through reloadData, so getCount and getViewAt can read it as soon as the
         * factory exists.
         */
        lateinit var currencies: List<String>

        init {
            appWidgetId = intent.getIntExtra(JUMcJNpRqDJT.puoOPkzkO,
                    AppWidgetManager.INVALID_APPWIDGET_ID)
            reloadData()
        }

        /**
         * Item ids are only row positions, so they are not stable across reloads.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return currencies.size
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun onDestroy() {

        }

        fun reloadData() {
            currencies = MultiConfigManager.getInstance(context).currencies
        }

        override fun getViewAt(position: Int): RemoteViews {
            // The stored selection wraps into the list, for example 5 with 3 currencies selects
            // row 2; an empty list makes the modulo divide by zero.
            val selected = WidgetManager.getWidgetSelected(context) % currencies.count()
            val views = CustomRemoteViews(context, if (Utils.showSmallWidgetPro(context))
                R.layout.widget_multi_item_small else
                    R.layout.widget_multi_item, isPreview = false)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val provider = appWidgetManager.getAppWidgetInfo(appWidgetId).provider
            // Only the WidgetTransparentPro provider is matched here, and it gets black text on
            // the selected row instead of the primary color.
            val isTransparent = provider.shortClassName == ".widgets.WidgetTransparentPro"

            // set the flag image
            val flagResource = ("flag_" + currencies[position].toLowerCase()).toDrawableId(context)
            // VectorDrawableCompat.create returns null for a non-vector resource, so that case
            // sets the resource id directly. A vector is drawn into a 150x150 bitmap.
            try {
                // if it's vector use the drawable
                val drawable = VectorDrawableCompat.create(context.getResources(), flagResource, null)
                if (drawable != null) {
                    views.setImageViewBitmap(R.id.flag, drawableToBitmap(drawable, 150, 150))
                } else {
                    // else use bitmaps
                    views.setImageViewResource(R.id.flag, flagResource)
                }
            } catch (e: Exception) {
                // loading failed: use the resource directly, or draw a blank flag if there is none
                if (flagResource != 0) {
                    // A zero id is treated as having no flag resource, and a BlankFlagDrawable is
                    // drawn instead, labelled with the currency name and tinted with its color, or
                    // white when there is none.
                    views.setImageViewResource(R.id.flag, flagResource)
                } else {
                    val currencyObject = CurrencyManager.getInstance(context).getCurrencyObject(currencies[position])
                    views.setImageViewBitmap(R.id.flag, drawableToBitmap(BlankFlagDrawable().apply {
                        name = currencyObject?.name
                        themeColor = currencyObject?.color ?: Color.WHITE
                    }, 150, 150))
                }
            }

            // Set the code of the currency
            views.setText(R.id.currency, currencies[position])

            // The random action string makes each fill-in intent differ from the others under
            // Intent.filterEquals.
            val intent = Intent()
                    .putExtra("selected", position)
                    .putExtra(IMrTeQhIyR.aVgVIkxDnjyu, BaseWidget.WidgetAction.SELECT)
                    .setAction("" + Math.random())
            views.setOnClickFillInIntent(R.id.root, intent)

            // The selected row gets a white background with colored text. Other rows get a
            // transparent background with white text.
            if (selected == position) {
                views.setBackgroundColor(R.id.root, Color.WHITE)
                val color = if (isTransparent) Color.BLACK else ColorManager.getPrimaryColor(context)
                views.setTextColor(R.id.currency, color)
                views.setTextColor(R.id.value, color)
            } else {
                views.setBackgroundColor(R.id.root, Color.TRANSPARENT)
                views.setTextColor(R.id.currency, Color.WHITE)
                views.setTextColor(R.id.value, Color.WHITE)
            }

            // set the amount
            val amount = WidgetManager.getWidgetString(context)
            // Throws NumberFormatException if the amount, with its symbols removed, is not
            // numeric.
            val value = CurrencyManager.getInstance(context).removeSymbols(amount).toDouble()
            // For example, with EUR selected and "10" entered, the EUR row shows 10 and a USD row
            // shows the formatted result of convert("EUR", "USD", 10.0).
            val converted = if (selected == position)
                CurrencyManager.getInstance(context).removeSymbols(amount) else
                CurrencyManager.format(context,
                        CurrencyManager.getInstance(context).convert(currencies[selected], currencies[position], value),
                        currencies[position])
            // The currency symbol is added in front only when Utils.showSymbol is on.
            views.setText(R.id.value, (if (Utils.showSymbol(context))
                CurrencyManager.getInstance(context).getSymbol(currencies[position]) else "") + converted)

            return views.views as RemoteViews
        }

        override fun onDataSetChanged() {
            reloadData()
        }

        override fun onCreate() {
            reloadData()
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }
    }

    companion object {

        /**
         * The bounds cover the whole canvas, so the drawable is scaled to the requested width and
         * height.
         */
        fun drawableToBitmap(d: Drawable, width: Int, height: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            d.setBounds(0, 0, canvas.width, canvas.height)
            d.draw(canvas)
            return bitmap
        }
    }
}
