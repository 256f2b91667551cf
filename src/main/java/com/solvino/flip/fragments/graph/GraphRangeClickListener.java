/*
 * Forwards each click on the bound view to GraphFragment.onCloseClick, passing the fragment
 * captured at construction and the clicked view.
 */
package com.solvino.flip.fragments.graph;

import android.view.View;

public final class GraphRangeClickListener implements View.OnClickListener {
    public final GraphFragment fragment;

    public GraphRangeClickListener(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GraphFragment.onCloseClick(fragment, view);
    }
}
