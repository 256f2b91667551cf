/*
 * Connects a LineGraph's fields to child views looked up by id in the given source view, using
 * ButterKnife helpers that throw when a required view is missing. The constructor fills five time
 * labels, five value labels, five dividers, the inner graph and the bar container, and unbind
 * clears all of them.
 */
package com.solvino.flip.graphs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvino.flip.R;

public final class LineGraph_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private LineGraph target;

  public LineGraph_ViewBinding(LineGraph target, View source) {
    this.target = target;

    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.time3, "field 'time3'", TextView.class);
    target.time4 = Utils.findRequiredViewAsType(source, R.id.time4, "field 'time4'", TextView.class);
    target.time5 = Utils.findRequiredViewAsType(source, R.id.time5, "field 'time5'", TextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.value4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'value4'", TextView.class);
    target.value5 = Utils.findRequiredViewAsType(source, R.id.value5, "field 'value5'", TextView.class);
    // Dividers are bound as plain View, so no type check is made on them.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
    target.divider5 = Utils.findRequiredView(source, R.id.divider5, "field 'divider5'");
    target.inner = Utils.findRequiredViewAsType(source, R.id.inner, "field 'inner'", LineGraphInner.class);
    target.bars = Utils.findRequiredViewAsType(source, R.id.bars, "field 'bars'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LineGraph target = this.target;
    // A second call throws rather than clearing again, and target is dropped before the fields, so
    // this binding no longer holds the graph.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the graph's references to its child views.
    target.time1 = null;
    target.time2 = null;
    target.time3 = null;
    target.time4 = null;
    target.time5 = null;
    target.value1 = null;
    target.value2 = null;
    target.value3 = null;
    target.value4 = null;
    target.value5 = null;
    target.divider1 = null;
    target.divider2 = null;
    target.divider3 = null;
    target.divider4 = null;
    target.divider5 = null;
    target.inner = null;
    target.bars = null;
  }
}
