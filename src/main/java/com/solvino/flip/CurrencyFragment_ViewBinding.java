/*
 * Binds a CurrencyFragment's keypad, circle and frame views, each optional, and nulls them on
 * unbind.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvino.flip.views.CircleView;

public class CurrencyFragment_ViewBinding implements Unbinder {
  private CurrencyFragment target;

  public CurrencyFragment_ViewBinding(CurrencyFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the id is absent, so a layout may omit any of these
    // three. CurrencyFragment null-checks each before use. A view of the wrong class still throws.
    target.keypadGraph = Utils.findOptionalViewAsType(source, R.id.keypadGraph, "field 'keypadGraph'", RelativeLayout.class);
    target.circleView = Utils.findOptionalViewAsType(source, R.id.circleView, "field 'circleView'", CircleView.class);
    target.frameLayout = Utils.findOptionalViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CurrencyFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keypadGraph = null;
    target.circleView = null;
    target.frameLayout = null;
  }
}
