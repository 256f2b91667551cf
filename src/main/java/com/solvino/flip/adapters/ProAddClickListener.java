/*
 * Click handler that holds only its adapter and forwards each click, with the clicked view, to
 * ProAdapter.Add_ViewHolder.onAddClick.
 */
package com.solvino.flip.adapters;

import android.view.View;

public final class ProAddClickListener implements View.OnClickListener {
    public final ProAdapter adapter;

    public ProAddClickListener(ProAdapter proAdapter) {
        this.adapter = proAdapter;
    }

    @Override
    public final void onClick(View view) {
        ProAdapter.Add_ViewHolder.onAddClick(this.adapter, view);
    }
}
