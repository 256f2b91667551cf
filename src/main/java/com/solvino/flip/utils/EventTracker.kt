package com.solvino.flip.utils

/**
 *  Event tracking hooks. Every method is currently a no-op.
 */
object EventTracker {

    /**
     * Call sites can stay in place; no method records anything, and from is ignored.
     */
    fun trackPurchased() {}

    fun trackSeenPrompt() {}

    fun trackUpgrade() {}

    fun trackTappedReview() {}

    fun trackTappedAd(from: String) {}

}
