/*
 * Links an amount in one currency to an amount in another under an id.
 */
package com.solvino.flip.model

data class CustomRateConfig(
  val fromCurrency: String,
  val fromAmount: Double,
  val toCurrency: String,
  val toAmount: Double,
  val id: Long
)
