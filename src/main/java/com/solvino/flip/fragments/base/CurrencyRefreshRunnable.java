/*
 * A Runnable that calls CurrencyFragment.triggerUpdate on the held fragment, so the refresh can be
 * posted or scheduled.
 */
package com.solvino.flip.fragments.base;

public final class CurrencyRefreshRunnable implements Runnable {
    public final CurrencyFragment fragment;

    public CurrencyRefreshRunnable(CurrencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CurrencyFragment.triggerUpdate(fragment);
    }
}
