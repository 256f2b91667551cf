/*
 * Item-click handler that passes the stored activity, together with the AdapterView, the row view,
 * its position and its row id, unchanged to CurrencySwitcherActivity.onFlagChosen.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.AdapterView;

public final class CurrencySwitcherItemClickListener implements AdapterView.OnItemClickListener {
    public final CurrencySwitcherActivity activity;

    public CurrencySwitcherItemClickListener(CurrencySwitcherActivity currencySwitcherActivity) {
        this.activity = currencySwitcherActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        CurrencySwitcherActivity.onFlagChosen(this.activity, adapterView, view, i, j);
    }
}
