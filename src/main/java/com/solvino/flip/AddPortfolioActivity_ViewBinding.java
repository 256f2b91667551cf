/*
 * Wires seventeen views of AddPortfolioActivity's layout into its fields and nulls them all on
 * unbind. Besides the amount, currency, symbol, flag and selector views, it binds rate texts and a
 * CoordinatorLayout container. The constructor must run with the inflated root before the activity
 * reads these fields, and unbind may run only once.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AddPortfolioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only guard against a double
   * unbind.
   */
  private AddPortfolioActivity target;

  public AddPortfolioActivity_ViewBinding(AddPortfolioActivity target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException, naming the quoted field, when the id is
    // missing or the view's class differs. A layout that omits any of these seventeen views fails
    // here.
    target.addButton = Utils.findRequiredViewAsType(source, R.id.addButton, "field 'addButton'", Button.class);
    target.fromAmount = Utils.findRequiredViewAsType(source, R.id.fromAmount, "field 'fromAmount'", EditText.class);
    target.toAmount = Utils.findRequiredViewAsType(source, R.id.toAmount, "field 'toAmount'", EditText.class);
    target.forValue = Utils.findRequiredViewAsType(source, R.id.forValue, "field 'forValue'", TextView.class);
    target.atRate = Utils.findRequiredViewAsType(source, R.id.atRate, "field 'atRate'", TextView.class);
    target.fromCurrency = Utils.findRequiredViewAsType(source, R.id.fromCurrency, "field 'fromCurrency'", TextView.class);
    target.toCurrency = Utils.findRequiredViewAsType(source, R.id.toCurrency, "field 'toCurrency'", TextView.class);
    target.fromSymbol = Utils.findRequiredViewAsType(source, R.id.fromSymbol, "field 'fromSymbol'", TextView.class);
    target.toSymbol = Utils.findRequiredViewAsType(source, R.id.toSymbol, "field 'toSymbol'", TextView.class);
    target.fromFlag = Utils.findRequiredViewAsType(source, R.id.fromFlag, "field 'fromFlag'", ImageView.class);
    target.toFlag = Utils.findRequiredViewAsType(source, R.id.toFlag, "field 'toFlag'", ImageView.class);
    target.rateHint = Utils.findRequiredViewAsType(source, R.id.rateHint, "field 'rateHint'", TextView.class);
    target.fromSelector = Utils.findRequiredViewAsType(source, R.id.fromSelector, "field 'fromSelector'", LinearLayout.class);
    target.toSelector = Utils.findRequiredViewAsType(source, R.id.toSelector, "field 'toSelector'", LinearLayout.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", RelativeLayout.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", RelativeLayout.class);
    // The container must be a CoordinatorLayout at this id, not just any ViewGroup, or the typed
    // lookup throws.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AddPortfolioActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the bound ones one for one. A field bound in the constructor needs a
    // matching line here.
    target.addButton = null;
    target.fromAmount = null;
    target.toAmount = null;
    target.forValue = null;
    target.atRate = null;
    target.fromCurrency = null;
    target.toCurrency = null;
    target.fromSymbol = null;
    target.toSymbol = null;
    target.fromFlag = null;
    target.toFlag = null;
    target.rateHint = null;
    target.fromSelector = null;
    target.toSelector = null;
    target.from = null;
    target.to = null;
    target.container = null;
  }
}
