/*
 * Calls BottomSheetBuilder.onShow with the held sheet once the dialog is shown, the point at which
 * its window and views exist.
 */
package com.solvino.flip.utils;

import android.content.DialogInterface;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetBuilder sheet;

    public BottomSheetShowListener(BottomSheetBuilder sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetBuilder.onShow(sheet, dialogInterface);
    }
}
