/*
 * Touch handler tied to one adapter and one PortfolioAdapter.ViewHolder that forwards every
 * MotionEvent, with the touched view, to PortfolioAdapter.ViewHolder.onHandleTouched.
 */
package com.solvino.flip.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class PortfolioViewHolderTouchListener implements View.OnTouchListener {
    public final PortfolioAdapter adapter;
    public final PortfolioAdapter.ViewHolder holder;

    public PortfolioViewHolderTouchListener(PortfolioAdapter portfolioAdapter, PortfolioAdapter.ViewHolder viewHolder) {
        this.adapter = portfolioAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returned as is; under the OnTouchListener contract true marks the event consumed, so the
        // view's own onTouchEvent does not run.
        return PortfolioAdapter.ViewHolder.onHandleTouched(this.adapter, this.holder, view, motionEvent);
    }
}
