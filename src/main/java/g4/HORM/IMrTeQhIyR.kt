/*
 * Holds one mutable string field, "action", exposed to Java as a static field.
 */
package g4.HORM

object IMrTeQhIyR {
     @JvmField var aVgVIkxDnjyu="action"
}
