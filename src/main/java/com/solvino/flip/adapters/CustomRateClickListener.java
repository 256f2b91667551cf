/*
 * Click handler bound to one adapter and one CustomRateConfig, both fixed at construction; each
 * click passes them and the clicked view to CustomRateAdapter.onDeleteClick, so every config needs
 * its own listener.
 */
package com.solvino.flip.adapters;

import android.view.View;

import com.solvino.flip.model.CustomRateConfig;

public final class CustomRateClickListener implements View.OnClickListener {
    public final CustomRateAdapter adapter;
    public final CustomRateConfig config;

    public CustomRateClickListener(CustomRateAdapter customRateAdapter, CustomRateConfig customRateConfig) {
        this.adapter = customRateAdapter;
        this.config = customRateConfig;
    }

    @Override
    public final void onClick(View view) {
        CustomRateAdapter.onDeleteClick(this.adapter, this.config, view);
    }
}
