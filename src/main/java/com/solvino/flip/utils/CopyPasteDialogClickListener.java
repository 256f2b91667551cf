/*
 * Routes a copy/paste dialog choice to UtilsKt.handleCopyPasteAction together with the held
 * OnCopyPasteListener; which is the chosen list position or a dialog button constant.
 */
package com.solvino.flip.utils;

import android.content.DialogInterface;

import com.solvino.flip.views.OnCopyPasteListener;

public final class CopyPasteDialogClickListener implements DialogInterface.OnClickListener {
    public final OnCopyPasteListener listener;

    public CopyPasteDialogClickListener(OnCopyPasteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        UtilsKt.handleCopyPasteAction(listener, dialogInterface, which);
    }
}
