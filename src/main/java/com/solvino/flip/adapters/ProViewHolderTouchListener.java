/*
 * Touch handler tied to one adapter and one ProAdapter.ViewHolder that forwards each MotionEvent
 * and the touched view to ProAdapter.ViewHolder.onItemTouch.
 */
package com.solvino.flip.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class ProViewHolderTouchListener implements View.OnTouchListener {
    public final ProAdapter adapter;
    public final ProAdapter.ViewHolder holder;

    public ProViewHolderTouchListener(ProAdapter proAdapter, ProAdapter.ViewHolder viewHolder) {
        this.adapter = proAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returned unchanged, so true from onItemTouch consumes the event and keeps it from the
        // view's own onTouchEvent.
        return ProAdapter.ViewHolder.onItemTouch(this.adapter, this.holder, view, motionEvent);
    }
}
