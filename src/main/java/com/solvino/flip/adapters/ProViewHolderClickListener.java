/*
 * Click handler tied to one adapter and one ProAdapter.ViewHolder, both fixed at construction,
 * that passes them and the clicked view to ProAdapter.ViewHolder.onItemClick.
 */
package com.solvino.flip.adapters;

import android.view.View;

public final class ProViewHolderClickListener implements View.OnClickListener {
    public final ProAdapter adapter;
    public final ProAdapter.ViewHolder holder;

    public ProViewHolderClickListener(ProAdapter proAdapter, ProAdapter.ViewHolder viewHolder) {
        this.adapter = proAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ProAdapter.ViewHolder.onItemClick(this.adapter, this.holder, view);
    }
}
