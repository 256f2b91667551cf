/*
 * Runs KeypadView.applyGridLayout on the held keypad, so the layout step can be posted to run
 * later.
 */
package com.solvino.flip.views;

public final class KeypadDelayedRunnable implements Runnable {
    public final KeypadView keypadView;

    public KeypadDelayedRunnable(KeypadView keypadView) {
        this.keypadView = keypadView;
    }

    @Override
    public final void run() {
        KeypadView.applyGridLayout(keypadView);
    }
}
