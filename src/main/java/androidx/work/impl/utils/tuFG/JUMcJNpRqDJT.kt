/*
 * Holds two mutable string fields; "appWidgetId" matches the platform's
 * AppWidgetManager.EXTRA_APPWIDGET_ID value.
 */
package androidx.work.impl.utils.tuFG

object JUMcJNpRqDJT {
     @JvmField var QmSGqGnGKFYa="selectedColor"
     @JvmField var puoOPkzkO="appWidgetId"
}
