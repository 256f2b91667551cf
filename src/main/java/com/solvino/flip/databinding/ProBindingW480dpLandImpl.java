/*
 * Binds the pro layout variant whose root is the landscape RelativeLayout. It maps only four view
 * ids, top, recyclerView, circleView and keypadFrame, to slots 1 to 4. adContainer, container and
 * swipeToDismissHint receive null, so code that uses ProBinding must tolerate them missing.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears it.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public class ProBindingW480dpLandImpl extends ProBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.circleView, 3);
        sViewsWithIds.put(R.id.keypadFrame, 4);
    }

    public ProBindingW480dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProBindingW480dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to landscape rather than container, and the three unmapped
        // fields get null.
        super(bindingComponent, root, 0
            , null
            , (com.solvino.flip.views.CircleView) bindings[3]
            , null
            , (com.solvino.flip.views.KeypadView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , null
            , (android.view.View) bindings[1]
            );
        // landscape is the root here, so its tag is cleared before setRootTag links the root to
        // this binding.
        this.landscape.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // With no variables, any id counts as set and the value is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
