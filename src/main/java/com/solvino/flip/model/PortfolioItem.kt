/*
 * Holds an id and a fixed amount, while the currencies and rate can be reassigned.
 */
package com.solvino.flip.model

data class PortfolioItem(
  val id: Long,
  val amount: Double,
  var amountCurrency: String,
  var baseCurrency: String,
  var rate: Double
)
