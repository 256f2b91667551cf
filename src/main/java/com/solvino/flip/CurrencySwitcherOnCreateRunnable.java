/*
 * Runnable that, each time it runs, calls CurrencySwitcherActivity$onCreate$2$1.refreshLastUpdated
 * with the activity captured at construction and keeps no other state.
 */
package com.solvino.flip;

public final class CurrencySwitcherOnCreateRunnable implements Runnable {
    public final CurrencySwitcherActivity activity;

    public CurrencySwitcherOnCreateRunnable(CurrencySwitcherActivity currencySwitcherActivity) {
        this.activity = currencySwitcherActivity;
    }

    @Override
    public final void run() {
        CurrencySwitcherActivity$onCreate$2$1.refreshLastUpdated(this.activity);
    }
}
