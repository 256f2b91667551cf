/*
 * Click handler bound to one adapter and one NotificationConfig, both fixed when it is built; each
 * click passes them with the clicked view to NotificationAdapter.onDeleteClick, so every config
 * needs its own listener.
 */
package com.solvino.flip.adapters;

import android.view.View;

import com.solvino.flip.model.NotificationConfig;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationConfig config;

    public NotificationClickListener(NotificationAdapter notificationAdapter, NotificationConfig notificationConfig) {
        this.adapter = notificationAdapter;
        this.config = notificationConfig;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter.onDeleteClick(this.adapter, this.config, view);
    }
}
