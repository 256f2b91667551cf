/*
 * Starts the held AnimatedVectorDrawableCompat when run, which lets the start of the animation be
 * posted or delayed.
 */
package com.solvino.flip.views;

public final class VectorDrawableStartRunnable implements Runnable {
    public final androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat drawable;

    public VectorDrawableStartRunnable(androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        drawable.start();
    }
}
