/*
 * Click handler that keeps the activity it was built with and passes that activity and the clicked
 * view to CurrencySwitcherActivity.onRefreshClick on each click.
 */
package com.solvino.flip;

import android.view.View;

public final class CurrencySwitcherFirstClickListener implements View.OnClickListener {
    public final CurrencySwitcherActivity activity;

    public CurrencySwitcherFirstClickListener(CurrencySwitcherActivity currencySwitcherActivity) {
        this.activity = currencySwitcherActivity;
    }

    @Override
    public final void onClick(View view) {
        CurrencySwitcherActivity.onRefreshClick(this.activity, view);
    }
}
