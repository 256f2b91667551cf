/*
 * Stateless dialog button handler that passes the dialog and button id to
 * ColorPreference.onCancelClick.
 */
package com.solvino.flip.views;

import android.content.DialogInterface;

public final class ColorPreferenceDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPreference.onCancelClick(dialogInterface, i);
    }
}
