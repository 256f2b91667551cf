/*
 * Holds one mutable string field, "to", exposed to Java as a static field.
 */
package random.WACp

object QALqxpFtNki {
     @JvmField var xEtSWJTcQ="to"
}
