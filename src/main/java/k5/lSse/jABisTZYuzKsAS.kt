/*
 * Holds two mutable string fields, exposed to Java as static fields.
 */
package k5.lSse

object jABisTZYuzKsAS {
     @JvmField var kevkPEFtvUZNPy=""
     @JvmField var OlKfWW="to"
}
