/*
 * Holds typed references to fifteen views of the fragment_graph layout, among them a SparkView, a
 * MaterialButtonToggleGroup and three MaterialButtons named week, month and year, all set once by
 * the protected constructor. Instances come from the static inflate methods, which build the
 * layout via ViewDataBinding.inflateInternal, or from bind, which wraps a tree already inflated
 * from it. Each overload without a component supplies DataBindingUtil's default one and forwards
 * to the deprecated overload that accepts it, so only the deprecated forms use the layout id.
 */
package com.solvino.flip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.robinhood.spark.SparkView;
import com.solvino.flip.R;

public abstract class FragmentGraphBinding extends ViewDataBinding {
    public final ImageView close;
    public final RelativeLayout container;
    public final TextView from;
    public final LinearLayout header;
    public final TextView maxValue;
    public final TextView minValue;
    public final MaterialButton month;
    public final LinearLayout scrub;
    public final TextView scrubDate;
    public final TextView scrubValue;
    public final SparkView sparkView;
    public final TextView to;
    public final MaterialButtonToggleGroup toggleButtonGroup;
    public final MaterialButton week;
    public final MaterialButton year;

    /**
     * Parameters run in alphabetical order of field name, so a caller must pass each view into the
     * slot of its name.
     */
    protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RelativeLayout container, TextView from, LinearLayout header, TextView maxValue, TextView minValue, MaterialButton month, LinearLayout scrub, TextView scrubDate, TextView scrubValue, SparkView sparkView, TextView to, MaterialButtonToggleGroup toggleButtonGroup, MaterialButton week, MaterialButton year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.container = container;
        this.from = from;
        this.header = header;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.month = month;
        this.scrub = scrub;
        this.scrubDate = scrubDate;
        this.scrubValue = scrubValue;
        this.sparkView = sparkView;
        this.to = to;
        this.toggleButtonGroup = toggleButtonGroup;
        this.week = week;
        this.year = year;
    }

    public static FragmentGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false a non-null root still supplies layout params for the top view
        // but does not receive it as a child.
        return (FragmentGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentGraphBinding inflate(LayoutInflater inflater, Object component) {
        // Passing no parent leaves the view detached and drops its top-level layout_ attributes.
        return (FragmentGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
    }

    public static FragmentGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGraphBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGraphBinding bind(View view, Object component) {
        return (FragmentGraphBinding) ViewDataBinding.bind(component, view, R.layout.fragment_graph);
    }
}
