package com.solvino.flip.utils;

import android.content.DialogInterface;

import y3.a_2;

/**
 * Cancel is forwarded separately from dismiss; this listener also holds only the dialog.
 */
public final class BottomSheetCancelListener implements DialogInterface.OnCancelListener {
    public final a_2 dialog;

    public BottomSheetCancelListener(a_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BottomSheetBuilder.onCancel(dialog, dialogInterface);
    }
}
