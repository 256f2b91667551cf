/*
 * Passes each dismiss to BottomSheetBuilder.onDismiss with the held Dialog; Android raises dismiss
 * after a cancel too, so both callbacks can fire for one close.
 */
package com.solvino.flip.utils;

import android.content.DialogInterface;

import com.solvino.flip.utils.BottomSheetBuilder.Dialog;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;

    public BottomSheetDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BottomSheetBuilder.onDismiss(dialog, dialogInterface);
    }
}
