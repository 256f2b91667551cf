/*
 * Holds one currency's display data, value and changes; only color is reassignable.
 */
package com.solvino.flip.model

data class Currency(
  val code: String,
  val name: String,
  val symbol: String,
  val value: Double,
  var color: Int,
  val change24Hr: Double,
  val change7Day: Double,
  val isCrypto: Boolean
)
