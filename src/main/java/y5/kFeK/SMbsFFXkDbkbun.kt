/*
 * Holds one mutable string field, "type", exposed to Java as a static field.
 */
package y5.kFeK

object SMbsFFXkDbkbun {
     @JvmField var JTXOQodYhN="type"
}
