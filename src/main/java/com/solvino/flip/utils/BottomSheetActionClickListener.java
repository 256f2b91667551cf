/*
 * Binds one sheet item and its position to a click: each click forwards the sheet, that item, the
 * fixed index and the clicked view to BottomSheetBuilder.onItemSelected.
 */
package com.solvino.flip.utils;

import android.view.View;

import com.solvino.flip.utils.BottomSheetBuilder.Item;

public final class BottomSheetActionClickListener implements View.OnClickListener {
    public final BottomSheetBuilder sheet;
    public final Item item;
    public final int index;

    public BottomSheetActionClickListener(BottomSheetBuilder sheet, Item item, int index) {
        this.sheet = sheet;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetBuilder.onItemSelected(sheet, item, index, view);
    }
}
