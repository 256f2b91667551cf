/*
 * Holds the keypad, its adapter and one view holder, so a key tap calls
 * KeypadView.Adapter.ViewHolder.handleClick with all three plus the tapped view.
 */
package com.solvino.flip.views;

import android.view.View;

public final class KeypadAdapterClickListener implements View.OnClickListener {
    public final KeypadView keypadView;
    public final KeypadView.Adapter adapter;
    public final KeypadView.Adapter.ViewHolder holder;

    public KeypadAdapterClickListener(KeypadView keypadView, KeypadView.Adapter adapter, KeypadView.Adapter.ViewHolder holder) {
        this.keypadView = keypadView;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        KeypadView.Adapter.ViewHolder.handleClick(keypadView, adapter, holder, view);
    }
}
