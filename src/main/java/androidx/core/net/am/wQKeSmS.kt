/*
 * Holds two mutable string fields, a method name and a comma, exposed to Java as static fields.
 */
package androidx.core.net.am

object wQKeSmS {
     @JvmField var MahxZVYUfEH="setColorFilter"
     @JvmField var OHHWSYXFAqZlSOy=","
}
