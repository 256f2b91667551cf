/*
 * Holds typed references to five views of the currency_item layout, set once by the protected
 * constructor from a concrete subclass. Views come either from inflating the layout through
 * ViewDataBinding.inflateInternal or from binding to a tree already inflated from it. The short
 * overloads add DataBindingUtil's default component and forward to a deprecated overload taking
 * the component, which does the work.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public abstract class CurrencyItemBinding extends ViewDataBinding {
    public final TextView currency;
    public final ImageView flag;
    public final RelativeLayout listBackground;
    public final TextView rate;
    public final TextView title;

    protected CurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currency, ImageView flag, RelativeLayout listBackground, TextView rate, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currency = currency;
        this.flag = flag;
        this.listBackground = listBackground;
        this.rate = rate;
        this.title = title;
    }

    public static CurrencyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CurrencyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root becomes the parent only when attachToRoot is true; otherwise a non-null root just
        // provides layout params for the item's top view.
        return (CurrencyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.currency_item, root, attachToRoot, component);
    }

    @Deprecated
    public static CurrencyItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the top view's layout_ attributes cannot be turned into params, so
        // they are ignored and the view is returned detached.
        return (CurrencyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.currency_item, null, false, component);
    }

    public static CurrencyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CurrencyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CurrencyItemBinding bind(View view, Object component) {
        // Unlike inflate, this creates no views; it wraps the existing tree under view, which has
        // to come from currency_item.
        return (CurrencyItemBinding) ViewDataBinding.bind(component, view, R.layout.currency_item);
    }
}
