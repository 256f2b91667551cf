package com.solvino.flip.utils

/**
 * The outcome of IAPUpgrader.purchase.
 */
sealed class PurchaseResult {
    object Success : PurchaseResult()
    object Failure : PurchaseResult()
}
