/*
 * Ties a sheet row's position to its click: each click calls BottomSheetBuilder.onItemClicked with
 * the sheet, this fixed index and the clicked view.
 */
package com.solvino.flip.utils;

import android.view.View;

public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final BottomSheetBuilder sheet;
    public final int index;

    public BottomSheetItemClickListener(BottomSheetBuilder sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetBuilder.onItemClicked(sheet, index, view);
    }
}
