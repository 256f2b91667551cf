/*
 * Exposes the eighteen views of the portfolio_item layout as final fields and provides static
 * factories that inflate that layout or attach to an existing view tree of it. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding and cast the result to this type. The
 * protected constructor only stores the views, and a subclass decides which inflated view goes to
 * which field.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.solvino.flip.R;

public abstract class PortfolioItemBinding extends ViewDataBinding {

  public final TextView amount;

  public final TextView amountChange;

  public final LinearLayout background;

  /**
   * Receives the layout's root view, slot 0, from PortfolioItemBindingImpl, which clears its tag
   * during construction.
   */
  public final RelativeLayout container;

  public final TextView currentRate;

  public final TextView currentRateChange;

  public final TextView currentRateTitle;

  public final LinearLayout delete;

  public final ImageView deleteIcon;

  public final ImageView flag1;

  public final ImageView flag2;

  public final ImageView handle;

  public final TextView name;

  public final TextView purchasedAtTitle;

  public final TextView purchasedRate;

  public final TextView purchasedValue;

  public final TextView value;

  public final LinearLayout valueContainer;

  /**
   * Parameter order must match the order in which the subclass passes its views. Swapping two
   * views of the same type, such as two TextViews, would still compile but point fields at the
   * wrong views.
   */
  protected PortfolioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountChange, LinearLayout background, RelativeLayout container,
      TextView currentRate, TextView currentRateChange, TextView currentRateTitle,
      LinearLayout delete, ImageView deleteIcon, ImageView flag1, ImageView flag2, ImageView handle,
      TextView name, TextView purchasedAtTitle, TextView purchasedRate, TextView purchasedValue,
      TextView value, LinearLayout valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountChange = amountChange;
    this.background = background;
    this.container = container;
    this.currentRate = currentRate;
    this.currentRateChange = currentRateChange;
    this.currentRateTitle = currentRateTitle;
    this.delete = delete;
    this.deleteIcon = deleteIcon;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.handle = handle;
    this.name = name;
    this.purchasedAtTitle = purchasedAtTitle;
    this.purchasedRate = purchasedRate;
    this.purchasedValue = purchasedValue;
    this.value = value;
    this.valueContainer = valueContainer;
  }

  public static PortfolioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return (PortfolioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.portfolio_item, root, attachToRoot, component);
  }

  public static PortfolioItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with no attachment returns a detached tree without parent layout parameters.
    return (PortfolioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.portfolio_item, null, false, component);
  }

  public static PortfolioItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioItemBinding bind(View view, Object component) {
    // The cast assumes view came from portfolio_item, since ViewDataBinding picks the binding
    // class by that layout id.
    return (PortfolioItemBinding) ViewDataBinding.bind(component, view, R.layout.portfolio_item);
  }
}
