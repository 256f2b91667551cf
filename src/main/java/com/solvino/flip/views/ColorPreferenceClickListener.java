/*
 * Forwards clicks to ColorPreference.onItemClick with the held preference, passing the clicked
 * view along.
 */
package com.solvino.flip.views;

import android.view.View;

public final class ColorPreferenceClickListener implements View.OnClickListener {
    public final ColorPreference preference;

    public ColorPreferenceClickListener(ColorPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        ColorPreference.onItemClick(preference, view);
    }
}
