/*
 * Holds the keypad, its adapter and one view holder, so a long press calls
 * KeypadView.Adapter.ViewHolder.handleLongClick with all three plus the view.
 */
package com.solvino.flip.views;

import android.view.View;

public final class KeypadAdapterLongClickListener implements View.OnLongClickListener {
    public final KeypadView keypadView;
    public final KeypadView.Adapter adapter;
    public final KeypadView.Adapter.ViewHolder holder;

    public KeypadAdapterLongClickListener(KeypadView keypadView, KeypadView.Adapter adapter, KeypadView.Adapter.ViewHolder holder) {
        this.keypadView = keypadView;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Returning true tells Android the long press was consumed, so no ordinary click follows it.
     */
    @Override
    public final boolean onLongClick(View view) {
        return KeypadView.Adapter.ViewHolder.handleLongClick(keypadView, adapter, holder, view);
    }
}
