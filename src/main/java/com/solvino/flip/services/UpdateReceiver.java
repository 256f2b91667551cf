package com.solvino.flip.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class UpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && context != null) {
            try {
                // UpdateService is a Worker, so the broadcast enqueues one run of it; the worker
                // reads no extras. Any failure to enqueue it is dropped.
                WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(UpdateService.class));
            } catch (Exception ignored) {}
        }
    }
}
