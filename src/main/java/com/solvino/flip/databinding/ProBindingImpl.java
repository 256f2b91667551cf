/*
 * Binds the pro layout variant that has a RelativeLayout root and an ad container. It maps six
 * view ids to array slots 1 to 6, with the root in slot 0, and passes null for landscape since no
 * id is mapped to it. With no variables or observed fields, executeBindings only clears the dirty
 * flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public class ProBindingImpl extends ProBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.circleView, 3);
        sViewsWithIds.put(R.id.keypadFrame, 4);
        sViewsWithIds.put(R.id.swipeToDismissHint, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public ProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProBinding's field order. The null fills landscape, and the root, slot
        // 0, goes to container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.solvino.flip.views.CircleView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solvino.flip.views.KeypadView) bindings[4]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // container is the root here, so its tag is cleared before setRootTag links the root to
        // this binding.
        this.container.setTag(null);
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
        // No variables exist, so every id is reported as set and the value is ignored.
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
