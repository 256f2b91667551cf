/*
 * Holds one mutable string field, exposed to Java as a static field.
 */
package i0.Nu

object JTAjdOWPvbsUh {
     @JvmField var UXO=""
}
