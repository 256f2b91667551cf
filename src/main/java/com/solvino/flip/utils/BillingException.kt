package com.solvino.flip.utils

/**
 * Thrown from IAPUpgrader.purchase when the billing flow ends with an error or no purchase.
 */
class BillingException(message: String) : Exception(message)
