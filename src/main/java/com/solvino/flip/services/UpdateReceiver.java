package com.solvino.flip.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && context != null) {
            try {
                Intent service = new Intent(context, UpdateService.class);
                service.putExtras(intent.getExtras());
                // Forwards the broadcast's extras so UpdateService sees the same values; any
                // failure to start it is dropped.
                context.startService(service);
            } catch (Exception ignored) {}
        }
    }
}
