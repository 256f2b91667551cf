/*
 * Folds the 64-bit IEEE pattern of a double into an int by XORing its two halves.
 */
package com.solvino.flip.fragments.graph;

public final class DoubleHashHelper {
  // Same result as Double.hashCode(double).
  public static int hashDouble(double value) {
    long bits = Double.doubleToLongBits(value);
    return (int) (bits ^ (bits >>> 32));
  }
}
