/*
 * Binds six required views of CurrencySwitcherActivity's layout: the grid list, search field,
 * refresh and last-updated texts, footer and toolbar. Unbind nulls them all and may run only once.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvino.flip.views.CustomGridView;

public final class CurrencySwitcherActivity_ViewBinding implements Unbinder {
  private CurrencySwitcherActivity target;

  public CurrencySwitcherActivity_ViewBinding(CurrencySwitcherActivity target, View source) {
    this.target = target;

    // R.id.list is bound here as a CustomGridView, while ConfigActivity's binding expects a
    // RecyclerView at the same id. Each layout must give the id the class its binding expects, or
    // binding throws IllegalStateException.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", CustomGridView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TextView.class);
    target.lastUpdatedText = Utils.findRequiredViewAsType(source, R.id.lastUpdatedText, "field 'lastUpdatedText'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    // The toolbar must be the AndroidX appcompat Toolbar. A platform Toolbar at this id fails the
    // typed lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CurrencySwitcherActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.searchText = null;
    target.refresh = null;
    target.lastUpdatedText = null;
    target.footer = null;
    target.toolbar = null;
  }
}
