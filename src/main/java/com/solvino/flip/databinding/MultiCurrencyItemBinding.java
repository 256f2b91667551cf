/*
 * Holds direct references to the views of the multi_currency_item layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding and cast the binding it returns to this
 * type. A concrete subclass then fills the final view fields through the protected constructor.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.solvino.flip.R;
import com.solvino.flip.views.CustomTickerView;

public abstract class MultiCurrencyItemBinding extends ViewDataBinding {

  public final TextView currency;

  public final TextView enterAmount;

  public final ImageView flag;

  public final ImageView flagBackground;

  public final ImageView handle;

  public final ConstraintLayout root;

  public final TextView selected;

  public final CustomTickerView value;

  /**
   * Only stores the view references it is given. Which inflated view ends up in which field is
   * decided by the subclass that calls this constructor.
   */
  protected MultiCurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currency, TextView enterAmount, ImageView flag, ImageView flagBackground,
      ImageView handle, ConstraintLayout root, TextView selected, CustomTickerView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.enterAmount = enterAmount;
    this.flag = flag;
    this.flagBackground = flagBackground;
    this.handle = handle;
    this.root = root;
    this.selected = selected;
    this.value = value;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, while false
   * uses root only to build layout parameters.
   */
  public static MultiCurrencyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiCurrencyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MultiCurrencyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_currency_item, root, attachToRoot, component);
  }

  public static MultiCurrencyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiCurrencyItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned tree is not added anywhere and gets
    // no layout parameters from a parent.
    return (MultiCurrencyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_currency_item, null, false, component);
  }

  public static MultiCurrencyItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiCurrencyItemBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from multi_current_item's layout, because the
    // binding class is chosen from the layout id R.layout.multi_currency_item.
    return (MultiCurrencyItemBinding) ViewDataBinding.bind(component, view, R.layout.multi_currency_item);
  }
}
