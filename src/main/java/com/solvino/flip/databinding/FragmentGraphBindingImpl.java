/*
 * Finds all fragment_graph views in one pass when constructed and tracks a pending rebind with a
 * single dirty flag. Since no variables or observable fields are bound, executeBindings only
 * zeroes the flag, onFieldChange returns false and setVariable returns true without keeping the
 * value. invalidateAll sets the flag to 1 and calls requestRebind, and hasPendingBindings stays
 * true while the flag is nonzero.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.robinhood.spark.SparkView;
import com.solvino.flip.R;

public class FragmentGraphBindingImpl extends FragmentGraphBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins as -1, all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Gives each of the fourteen ids a slot from 1 to 14 after the root at slot 0, which is
        // why mapBindings below is asked for 15 slots.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.from, 3);
        sViewsWithIds.put(R.id.to, 4);
        sViewsWithIds.put(R.id.scrub, 5);
        sViewsWithIds.put(R.id.scrubDate, 6);
        sViewsWithIds.put(R.id.scrubValue, 7);
        sViewsWithIds.put(R.id.sparkView, 8);
        sViewsWithIds.put(R.id.maxValue, 9);
        sViewsWithIds.put(R.id.minValue, 10);
        sViewsWithIds.put(R.id.toggle_button_group, 11);
        sViewsWithIds.put(R.id.week, 12);
        sViewsWithIds.put(R.id.month, 13);
        sViewsWithIds.put(R.id.year, 14);
    }

    public FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical order, for example header from slot 2,
        // from slot 3, toggleButtonGroup slot 11, month slot 13 and the root container slot 0.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (MaterialButton) bindings[13], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (SparkView) bindings[8], (TextView) bindings[4], (MaterialButtonToggleGroup) bindings[11], (MaterialButton) bindings[12], (MaterialButton) bindings[14]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
