/*
 * Gives each palette swatch its own listener holding its index; a click calls
 * ColorPalettePicker.handleColorClick with the picker, that index and the view.
 */
package com.solvino.flip.views;

import android.view.View;

public final class ColorPaletteClickListener implements View.OnClickListener {
    public final ColorPalettePicker palettePicker;
    public final int index;

    public ColorPaletteClickListener(ColorPalettePicker palettePicker, int index) {
        this.palettePicker = palettePicker;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ColorPalettePicker.handleColorClick(palettePicker, index, view);
    }
}
