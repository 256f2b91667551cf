/*
 * Exposes the title and subtitle text views of the empty_config layout, set once by the protected
 * constructor. The static inflate methods build the layout via ViewDataBinding.inflateInternal and
 * bind wraps an existing tree from it; every short overload adds DataBindingUtil's default
 * component and calls the deprecated overload that takes one.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public abstract class EmptyConfigBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final TextView title;

    protected EmptyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    public static EmptyConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the layout is added to root or root only lends layout
        // params to its top view.
        return (EmptyConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_config, root, attachToRoot, component);
    }

    @Deprecated
    public static EmptyConfigBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned view is detached and its top-level layout_
        // attributes are ignored.
        return (EmptyConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_config, null, false, component);
    }

    public static EmptyConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyConfigBinding bind(View view, Object component) {
        return (EmptyConfigBinding) ViewDataBinding.bind(component, view, R.layout.empty_config);
    }
}
