/*
 * Gives typed access to four views of the activity_upgrade layout, held in final fields that the
 * protected constructor sets once from a concrete subclass. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view tree already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and delegates
 * to a deprecated overload that takes the component explicitly, so every path ends in one of
 * those.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvino.flip.R;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
    public final FrameLayout bottom;
    public final RelativeLayout container;
    public final Toolbar toolbar;
    public final MaterialButton unlock;

    protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottom, RelativeLayout container, Toolbar toolbar, MaterialButton unlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.container = container;
        this.toolbar = toolbar;
        this.unlock = unlock;
    }

    public static ActivityUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root; when false, a non-null
        // root only supplies layout params for the layout's top view.
        return (ActivityUpgradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityUpgradeBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and no attach, so the top view's layout_ attributes have no parent to
        // turn them into params and the view stays detached.
        return (ActivityUpgradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
    }

    public static ActivityUpgradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpgradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpgradeBinding bind(View view, Object component) {
        return (ActivityUpgradeBinding) ViewDataBinding.bind(component, view, R.layout.activity_upgrade);
    }
}
