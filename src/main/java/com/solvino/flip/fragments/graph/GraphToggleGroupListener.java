/*
 * Forwards every check change in a MaterialButtonToggleGroup to GraphFragment.onCheckedChanged
 * with the held fragment; the callback fires for unchecking as well, so isChecked tells which
 * happened.
 */
package com.solvino.flip.fragments.graph;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class GraphToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final GraphFragment fragment;

    public GraphToggleGroupListener(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        GraphFragment.onCheckedChanged(fragment, group, checkedId, isChecked);
    }
}
