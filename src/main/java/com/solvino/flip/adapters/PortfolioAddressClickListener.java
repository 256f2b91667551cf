/*
 * Click handler that stores an adapter and an int position and, on click, passes both with the
 * clicked view to PortfolioAdapter.ViewHolder.onDeleteClicked.
 */
package com.solvino.flip.adapters;

import android.view.View;

public final class PortfolioAddressClickListener implements View.OnClickListener {
    public final PortfolioAdapter adapter;
    /**
     * Final, so it keeps the value given at construction even if rows move later.
     */
    public final int position;

    public PortfolioAddressClickListener(PortfolioAdapter portfolioAdapter, int i) {
        this.adapter = portfolioAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PortfolioAdapter.ViewHolder.onDeleteClicked(this.adapter, this.position, view);
    }
}
