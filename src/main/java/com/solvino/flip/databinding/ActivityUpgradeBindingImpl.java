/*
 * Finds the activity_upgrade views once in the constructor and tracks whether a rebind is pending
 * with one dirty flag. Nothing here is bound from variables or observables, so executeBindings
 * only clears the flag, onFieldChange reports no change and setVariable stores nothing.
 * invalidateAll sets the flag and calls requestRebind, and hasPendingBindings stays true until
 * executeBindings runs.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvino.flip.R;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding {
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
        // Maps view ids to the slots mapBindings fills; slot 0 holds the root, so the three ids
        // take 1 to 3 and the array size passed below is 4.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bottom, 2);
        sViewsWithIds.put(R.id.unlock, 3);
    }

    public ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass order: bottom is slot 2, container is the root
        // at slot 0, toolbar slot 1 and unlock slot 3.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RelativeLayout) bindings[0], (Toolbar) bindings[1], (MaterialButton) bindings[3]);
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
