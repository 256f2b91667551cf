/*
 * Stores a from/to currency pair with an id and a mutable use counter.
 */
package com.solvino.flip.model

data class SavedConfig(
  val fromCurrency: String,
  val toCurrency: String,
  var uses: Int,
  val id: Long
)
