/*
 * Connects the multi_currency_item layout to its binding fields by collecting the layout's views
 * into an array, indexed by the slots in sViewsWithIds, and passing those slots to the parent
 * constructor. The layout has no variables or observed fields. So setVariable accepts any input,
 * onFieldChange reports no change, and executeBindings only clears the dirty flag. invalidateAll
 * and hasPendingBindings work on that same flag under the instance lock.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public class MultiCurrencyItemBindingImpl extends MultiCurrencyItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root view,
     * so the seven ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 1);
        sViewsWithIds.put(R.id.flagBackground, 2);
        sViewsWithIds.put(R.id.flag, 3);
        sViewsWithIds.put(R.id.selected, 4);
        sViewsWithIds.put(R.id.enterAmount, 5);
        sViewsWithIds.put(R.id.currency, 6);
        sViewsWithIds.put(R.id.value, 7);
    }

    public MultiCurrencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultiCurrencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, and each cast reads that field's
        // slot: currency is slot 6, flag is slot 3, and the root ConstraintLayout is slot 0. The
        // local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.solvino.flip.views.CustomTickerView) bindings[7]
            );
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // With no binding variables in this layout, every id is reported as set and the value is
        // ignored.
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
