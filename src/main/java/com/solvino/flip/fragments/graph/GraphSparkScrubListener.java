/*
 * Forwards each SparkView scrub callback to GraphFragment.onScrub with the fragment and spark view
 * captured at construction, passing the scrubbed value untyped as Object.
 */
package com.solvino.flip.fragments.graph;

import com.robinhood.spark.SparkView;

public final class GraphSparkScrubListener implements SparkView.OnScrubListener {
    public final GraphFragment fragment;
    public final SparkView sparkView;

    public GraphSparkScrubListener(GraphFragment fragment, SparkView sparkView) {
        this.fragment = fragment;
        this.sparkView = sparkView;
    }

    @Override
    public final void onScrubbed(Object o) {
        GraphFragment.onScrub(fragment, sparkView, o);
    }
}
