/*
 * Gives typed access to the flag image and the root RelativeLayout of the multi_new_item layout,
 * with static inflate and bind factories. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand the layout id to
 * ViewDataBinding and cast the returned binding to this type. A subclass supplies the two views
 * through the protected constructor.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.solvino.flip.R;

public abstract class MultiNewItemBinding extends ViewDataBinding {

  public final ImageView flag;

  public final RelativeLayout root;

  protected MultiNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.root = root;
  }

  public static MultiNewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiNewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return (MultiNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_new_item, root, attachToRoot, component);
  }

  public static MultiNewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiNewItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned views are not added anywhere and get
    // no parent layout parameters.
    return (MultiNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_new_item, null, false, component);
  }

  public static MultiNewItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiNewItemBinding bind(View view, Object component) {
    // The cast holds only if view was inflated from multi_new_item, since the binding class is
    // chosen from that layout id.
    return (MultiNewItemBinding) ViewDataBinding.bind(component, view, R.layout.multi_new_item);
  }
}
