/*
 * Feeds each ValueAnimator frame to CustomAnimator.updatePath with the held CustomAnimator, so
 * updatePath runs once per frame and can read the animator's current state.
 */
package com.solvino.flip.fragments.graph;

import android.animation.ValueAnimator;

public final class CustomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomAnimator customAnimator;

    public CustomAnimatorUpdateListener(CustomAnimator customAnimator) {
        this.customAnimator = customAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CustomAnimator.updatePath(customAnimator, valueAnimator);
    }
}
