/*
 * Fills the portfolio_item binding fields by mapping seventeen view ids to slots 1 to 17 of an
 * array whose slot 0 is the root. It then passes the slots to the parent constructor in field
 * order. The layout has no variables or observed fields, so setVariable ignores its input,
 * onFieldChange reports nothing, and executeBindings just clears the dirty flag. invalidateAll
 * sets that flag and requests a rebind, while hasPendingBindings reads it. Both run under the
 * instance lock.
 */
package com.solvino.flip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvino.flip.R;

public class PortfolioItemBindingImpl extends PortfolioItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot numbers here are the indices the constructor's casts read. Changing one requires
     * changing the matching cast.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.flag1, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.valueContainer, 6);
        sViewsWithIds.put(R.id.flag2, 7);
        sViewsWithIds.put(R.id.value, 8);
        sViewsWithIds.put(R.id.currentRateTitle, 9);
        sViewsWithIds.put(R.id.currentRate, 10);
        sViewsWithIds.put(R.id.currentRateChange, 11);
        sViewsWithIds.put(R.id.amountChange, 12);
        sViewsWithIds.put(R.id.purchasedAtTitle, 13);
        sViewsWithIds.put(R.id.purchasedRate, 14);
        sViewsWithIds.put(R.id.purchasedValue, 15);
        sViewsWithIds.put(R.id.delete, 16);
        sViewsWithIds.put(R.id.deleteIcon, 17);
    }

    public PortfolioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 18 covers the root in slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PortfolioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of that field's id. For example, amount is slot 4, amountChange
        // is slot 12, and container, the RelativeLayout root, is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // container holds the root view, so its tag is cleared before setRootTag links the root to
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true right after
        // construction.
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
        // With no variables in this layout, any id counts as set and the value is discarded.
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
