/*
 * Holds three mutable strings; "layout_inflater" and "appWidgetId" match the platform's
 * Context.LAYOUT_INFLATER_SERVICE and AppWidgetManager.EXTRA_APPWIDGET_ID values.
 */
package s0.NtA

object SujKJQxN {
     @JvmField var kFISbtfuuCUM="input"
     @JvmField var UnAoMshVh="layout_inflater"
     @JvmField var UALXDHPTFDqlRpu="appWidgetId"
}
