/*
 * Gives typed access to the views of the pro layout and supplies static factories that inflate it
 * or bind to an existing tree. Component-free overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which hand the layout id to ViewDataBinding and cast the returned
 * binding. The protected constructor stores whatever views a subclass passes. ProBindingImpl and
 * ProBindingW480dpLandImpl fill different subsets, so some fields are null depending on which one
 * was created.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.flip.R;
import com.solvino.flip.views.CircleView;
import com.solvino.flip.views.KeypadView;

public abstract class ProBinding extends ViewDataBinding {

  /**
   * Null when the instance is a ProBindingW480dpLandImpl.
   */
  public final FrameLayout adContainer;

  public final CircleView circleView;

  /**
   * The root view in ProBindingImpl, but null in ProBindingW480dpLandImpl, so check it before use.
   */
  public final RelativeLayout container;

  public final KeypadView keypadFrame;

  /**
   * The root view in ProBindingW480dpLandImpl, and null in ProBindingImpl.
   */
  public final RelativeLayout landscape;

  public final RecyclerView recyclerView;

  /**
   * Null when the instance is a ProBindingW480dpLandImpl.
   */
  public final TextView swipeToDismissHint;

  public final View top;

  protected ProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CircleView circleView, RelativeLayout container,
      KeypadView keypadFrame, RelativeLayout landscape, RecyclerView recyclerView,
      TextView swipeToDismissHint, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.circleView = circleView;
    this.container = container;
    this.keypadFrame = keypadFrame;
    this.landscape = landscape;
    this.recyclerView = recyclerView;
    this.swipeToDismissHint = swipeToDismissHint;
    this.top = top;
  }

  public static ProBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The concrete class of the returned binding is not fixed here, so callers should not assume
    // which of the nullable fields are set.
    return (ProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pro, root, attachToRoot, component);
  }

  public static ProBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProBinding inflate(LayoutInflater inflater, Object component) {
    return (ProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pro, null, false, component);
  }

  public static ProBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from the pro layout.
    return (ProBinding) ViewDataBinding.bind(component, view, R.layout.pro);
  }
}
