/*
 * Records a currency string and a mutable use count, and equality compares both.
 */
package com.solvino.flip.model

data class ConfigUse(
  val currency: String,
  var uses: Int
)
