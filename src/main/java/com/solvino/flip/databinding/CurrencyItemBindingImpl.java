/*
 * Locates the currency_item views once in the constructor and keeps one dirty flag for the rebind
 * cycle. No variables or observables feed the views, so executeBindings just resets the flag,
 * onFieldChange returns false and setVariable returns true without storing the value. Calling
 * invalidateAll sets the flag and requests a rebind; hasPendingBindings is true until that rebind
 * clears it.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public class CurrencyItemBindingImpl extends CurrencyItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
        // Slot numbers for mapBindings: the root sits at 0 and these four ids at 1 to 4, which is
        // why the array size below is 5.
        sViewsWithIds.put(R.id.flag, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.currency, 3);
        sViewsWithIds.put(R.id.rate, 4);
    }

    public CurrencyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CurrencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass order currency, flag, listBackground, rate, title,
        // which is slots 3, 1, 0, 4 and 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2]);
        this.listBackground.setTag(null);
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
