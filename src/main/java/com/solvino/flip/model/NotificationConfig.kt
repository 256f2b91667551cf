/*
 * Holds two currencies with their amounts, an id, and an isMoreThan comparison flag.
 */
package com.solvino.flip.model

data class NotificationConfig(
  val fromCurrency: String,
  val fromAmount: Double,
  val toCurrency: String,
  val toAmount: Double,
  val id: Long,
  val isMoreThan: Boolean
)
