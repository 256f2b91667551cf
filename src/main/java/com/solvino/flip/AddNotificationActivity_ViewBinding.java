/*
 * Wires the views of AddNotificationActivity's layout into its fields and clears them again. The
 * constructor looks up fifteen views by id in the given root view and assigns them, then unbind
 * nulls the same fifteen fields. Unbind may run only once per binding.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AddNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. It is null afterwards, which is how a second unbind is detected.
   */
  private AddNotificationActivity target;

  public AddNotificationActivity_ViewBinding(AddNotificationActivity target, View source) {
    this.target = target;

    // Every lookup here is required. ButterKnife throws IllegalStateException, naming the quoted
    // field, if the id is absent from source or the view is not of the given class. A layout
    // change that drops or retypes one of these views therefore fails at bind time.
    target.addButton = Utils.findRequiredViewAsType(source, R.id.addButton, "field 'addButton'", Button.class);
    target.fromAmount = Utils.findRequiredViewAsType(source, R.id.fromAmount, "field 'fromAmount'", EditText.class);
    target.toAmount = Utils.findRequiredViewAsType(source, R.id.toAmount, "field 'toAmount'", EditText.class);
    target.fromCurrency = Utils.findRequiredViewAsType(source, R.id.fromCurrency, "field 'fromCurrency'", TextView.class);
    target.toCurrency = Utils.findRequiredViewAsType(source, R.id.toCurrency, "field 'toCurrency'", TextView.class);
    target.fromSymbol = Utils.findRequiredViewAsType(source, R.id.fromSymbol, "field 'fromSymbol'", TextView.class);
    target.toSymbol = Utils.findRequiredViewAsType(source, R.id.toSymbol, "field 'toSymbol'", TextView.class);
    target.moreThan = Utils.findRequiredViewAsType(source, R.id.moreThan, "field 'moreThan'", TextView.class);
    target.lessThan = Utils.findRequiredViewAsType(source, R.id.lessThan, "field 'lessThan'", TextView.class);
    target.fromFlag = Utils.findRequiredViewAsType(source, R.id.fromFlag, "field 'fromFlag'", ImageView.class);
    target.toFlag = Utils.findRequiredViewAsType(source, R.id.toFlag, "field 'toFlag'", ImageView.class);
    target.fromSelector = Utils.findRequiredViewAsType(source, R.id.fromSelector, "field 'fromSelector'", LinearLayout.class);
    target.toSelector = Utils.findRequiredViewAsType(source, R.id.toSelector, "field 'toSelector'", LinearLayout.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", RelativeLayout.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call hits the check
    // above instead of touching an already-cleared activity.
    this.target = null;

    // This list must mirror the constructor's assignments: a field added there but not nulled here
    // keeps its view reachable after unbind.
    target.addButton = null;
    target.fromAmount = null;
    target.toAmount = null;
    target.fromCurrency = null;
    target.toCurrency = null;
    target.fromSymbol = null;
    target.toSymbol = null;
    target.moreThan = null;
    target.lessThan = null;
    target.fromFlag = null;
    target.toFlag = null;
    target.fromSelector = null;
    target.toSelector = null;
    target.from = null;
    target.to = null;
  }
}
