/*
 * Forwards each click on the bound view to GraphFragment.onToClick, passing the fragment captured
 * at construction and the clicked view.
 */
package com.solvino.flip.fragments.graph;

import android.view.View;

public final class GraphShareClickListener implements View.OnClickListener {
    public final GraphFragment fragment;

    public GraphShareClickListener(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GraphFragment.onToClick(fragment, view);
    }
}
