/*
 * Wraps either an inflated View or a RemoteViews for one layout, so the same setter calls can draw
 * a live in-app preview or build a widget update. The constructor picks the backing object once
 * from isPreview and stores it in views. Every setter then checks the runtime type of views. For
 * RemoteViews it forwards to the matching call, which is recorded and applied later. For a preview
 * it finds the child by id and changes it at once. Click, intent-template and adapter setters act
 * only in the RemoteViews case and do nothing for previews.
 */
package com.solvino.flip.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.net.am.wQKeSmS

/**
 *  A proxy for both [View] and [RemoteViews] that lets you
 *  use regular views in the host app for previews.
 */
class CustomRemoteViews(
    val context: Context,
    internal var layout: Int,
    internal var isPreview: Boolean
) {

    /**
     * Built once when the object is constructed, so later changes to layout or isPreview do not
     * rebuild it.
     */
    var views: Any = createRemoteViewWrapper(context, layout, isPreview)
        internal set

    /**
     * Reads the constructor flag rather than the runtime type of views, so it matches views only
     * while isPreview is unchanged since construction.
     */
    fun isRemoteViews() = isPreview != true

    /**
     * A preview inflates with a null parent, so the returned root gets no layout params from a
     * container. Otherwise only the package name and layout id are stored, and inflation happens
     * wherever the RemoteViews is applied.
     */
    fun createRemoteViewWrapper(context: Context, layout: Int, isPreview: Boolean): Any {
        if (isPreview) {
            return View.inflate(context, layout, null)
        } else {
            return RemoteViews(context.packageName, layout)
        }
    }

    fun setAlpha(id: Int, value: Int) {
        // If the id is absent from the preview layout, findViewById yields null and the property
        // access throws NullPointerException. That exception is caught and printed, so one missing
        // view does not abort the caller's remaining setter calls.
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setInt(id, "setAlpha", value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        // Maps the 0–255 input to the 0–1 range of View alpha: 51 becomes 0.2f and
                        // 255 becomes 1f.
                        alpha = value / 255f
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setBackgroundColor(id: Int, value: Int) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setInt(id, "setBackgroundColor", value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        setBackgroundColor(value)
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setBackgroundResource(id: Int, value: Int) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setInt(id, "setBackgroundResource", value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        setBackgroundResource(value)
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setColorFilter(id: Int, value: Int) {
        try {
            // Only NullPointerException is caught. If the id names a view that is not an
            // ImageView, the cast throws ClassCastException out of this method, and the same holds
            // for the other casting setters.
            if (views is RemoteViews) {
                (views as RemoteViews).setInt(id, wQKeSmS.MahxZVYUfEH, value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as ImageView).setColorFilter(value)
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setImageViewBitmap(id: Int, value: Bitmap) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setImageViewBitmap(id, value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as ImageView).setImageBitmap(value)
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setImageViewResource(id: Int, value: Int) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setImageViewResource(id, value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as ImageView).setImageResource(value)
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setMaxLines(id: Int, value: Int) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setInt(id, "setMaxLines", value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as TextView).maxLines = value
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Preview views get no click handling; only the RemoteViews case records the fill-in intent.
     */
    fun setOnClickFillInIntent(id: Int, intent: Intent) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setOnClickFillInIntent(id, intent)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setOnClickPendingIntent(id: Int, intent: PendingIntent) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setOnClickPendingIntent(id, intent)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setPendingIntentTemplate(id: Int, intent: PendingIntent) {
        // Unlike most setters this has no try/catch, and a preview is left unchanged.
        if (views is RemoteViews) {
            (views as RemoteViews).setPendingIntentTemplate(id, intent)
        }
    }

    fun setRemoteAdapter(id: Int, intent: Intent) {
        if (views is RemoteViews) {
            (views as RemoteViews).setRemoteAdapter(id, intent)
        }
    }

    fun setText(id: Int, value: Spanned) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setTextViewText(id, value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as TextView).text = value
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setText(id: Int, value: String) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setTextViewText(id, value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as TextView).text = value
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setTextColor(id: Int, value: Int) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setTextColor(id, value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as TextView).setTextColor(value)
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setTextSize(id: Int, size: Float) {
        try {
            // Both paths end in TextView.setTextSize(float), which reads the size as scaled
            // pixels.
            if (views is RemoteViews) {
                (views as RemoteViews).setFloat(id, "setTextSize", size)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        (this as TextView).textSize = size
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Behaves exactly like setText; it only offers the RemoteViews method name.
     */
    fun setTextViewText(id: Int, value: Spanned) {
        setText(id, value)
    }

    fun setTextViewText(id: Int, value: String) {
        setText(id, value)
    }

    fun setViewVisibility(id: Int, value: Int) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setViewVisibility(id, value)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        visibility = value
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setViewVisibility(id: Int, value: Boolean) {
        try {
            if (views is RemoteViews) {
                (views as RemoteViews).setViewVisibility(id, if (value) View.VISIBLE else View.GONE)
            } else {
                (views as View).findViewById<View>(id)
                    .apply {
                        // False hides the view with GONE, so it also gives up its layout space;
                        // the Int overload with View.INVISIBLE keeps that space.
                        visibility = if (value) View.VISIBLE else View.GONE
                    }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
