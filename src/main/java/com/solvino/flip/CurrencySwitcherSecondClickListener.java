/*
 * Click handler that keeps the activity it was built with and, on each click, hands that activity
 * and the clicked view to CurrencySwitcherActivity.onCloseClick.
 */
package com.solvino.flip;

import android.view.View;

public final class CurrencySwitcherSecondClickListener implements View.OnClickListener {
    public final CurrencySwitcherActivity activity;

    public CurrencySwitcherSecondClickListener(CurrencySwitcherActivity currencySwitcherActivity) {
        this.activity = currencySwitcherActivity;
    }

    @Override
    public final void onClick(View view) {
        CurrencySwitcherActivity.onCloseClick(this.activity, view);
    }
}
