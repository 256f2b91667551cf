/*
 * Binds up to six views of a GraphFragment layout, all optional, and nulls them on unbind, which
 * may run only once.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvino.flip.graphs.LineGraph;

public final class GraphFragment_ViewBinding implements Unbinder {
  private GraphFragment target;

  public GraphFragment_ViewBinding(GraphFragment target, View source) {
    this.target = target;

    // Every lookup here is optional, so any of these fields may be null after binding when a
    // layout lacks that id.
    target.close = Utils.findOptionalViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.graph = Utils.findOptionalViewAsType(source, R.id.graph, "field 'graph'", LineGraph.class);
    // The field names differ from the ids: fromLabel and toLabel come from R.id.from and R.id.to.
    // Here they must be TextViews, while the add activities bind the same ids as RelativeLayouts.
    target.fromLabel = Utils.findOptionalViewAsType(source, R.id.from, "field 'fromLabel'", TextView.class);
    target.toLabel = Utils.findOptionalViewAsType(source, R.id.to, "field 'toLabel'", TextView.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GraphFragment target = this.target;
    // The check relies on target being nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.graph = null;
    target.fromLabel = null;
    target.toLabel = null;
    target.tabLayout = null;
    target.container = null;
  }
}
