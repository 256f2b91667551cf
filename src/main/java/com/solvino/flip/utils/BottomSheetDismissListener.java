package com.solvino.flip.utils;

import android.content.DialogInterface;

import y3.a_2;

/**
 * Holds only the dialog, not the builder, and forwards its dismissal to
 * BottomSheetBuilder.onDismiss.
 */
public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final a_2 dialog;

    public BottomSheetDismissListener(a_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BottomSheetBuilder.onDismiss(dialog, dialogInterface);
    }
}
