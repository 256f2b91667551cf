/*
 * Holds one mutable string field, "clipboard", the same value as the platform's
 * Context.CLIPBOARD_SERVICE name.
 */
package androidx.core.net.am

object ServiceNames {
     @JvmField var COPY_SERVICE="clipboard"
}
