/*
 * Passes dialog cancel events to BottomSheetBuilder.onCancel with the held Dialog; Android cancels
 * on back press or outside touch, and a cancel also dismisses.
 */
package com.solvino.flip.utils;

import android.content.DialogInterface;

import com.solvino.flip.utils.BottomSheetBuilder.Dialog;

public final class BottomSheetCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;

    public BottomSheetCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BottomSheetBuilder.onCancel(dialog, dialogInterface);
    }
}
