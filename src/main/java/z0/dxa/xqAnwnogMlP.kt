/*
 * Holds one mutable string field, "%</i>", exposed to Java as a static field.
 */
package z0.dxa

object xqAnwnogMlP {
     @JvmField var ycizOz="%</i>"
}
