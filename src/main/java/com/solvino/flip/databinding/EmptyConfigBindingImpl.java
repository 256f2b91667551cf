/*
 * Finds the empty_config views once in the constructor and keeps a dirty flag for rebinding; no
 * variables or observables are bound, so executeBindings only resets the flag and setVariable
 * keeps nothing. invalidateAll marks the binding dirty and requests a rebind, and
 * hasPendingBindings reports true until then.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public class EmptyConfigBindingImpl extends EmptyConfigBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * The root LinearLayout, which the superclass has no field for.
     */
    private final LinearLayout mboundView0;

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
        // title takes slot 1 and subtitle slot 2 after the root at 0, giving the array size 3
        // below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    public EmptyConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes subtitle first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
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
