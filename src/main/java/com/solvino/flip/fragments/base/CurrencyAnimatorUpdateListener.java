/*
 * Drives a CurrencyFragment's circle animation: on every ValueAnimator frame it calls
 * CurrencyFragment.updateCircleAnimation with the held fragment and the animator, which carries
 * the current animated value.
 */
package com.solvino.flip.fragments.base;

import android.animation.ValueAnimator;

public final class CurrencyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CurrencyFragment fragment;

    public CurrencyAnimatorUpdateListener(CurrencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CurrencyFragment.updateCircleAnimation(fragment, valueAnimator);
    }
}
