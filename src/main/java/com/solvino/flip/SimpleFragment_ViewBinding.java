/*
 * Binds views from an inflated SimpleFragment layout to the fragment's fields, and clears those
 * fields again on unbind. The constructor lets CurrencyFragment_ViewBinding bind its share first,
 * then looks up each SimpleFragment view by resource id and assigns it straight into the fragment.
 * The display views must be present, but the keypad and action views may be missing from a given
 * layout. unbind() reverses this, nulling this class's fields first and then delegating to the
 * superclass. The target reference is the only state, and unbind() may follow construction just
 * once.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvino.flip.views.CustomTickerView;

/**
 * Extends the base binding so that one object binds and clears both the CurrencyFragment fields
 * and the SimpleFragment fields.
 */
public final class SimpleFragment_ViewBinding extends CurrencyFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind(); a null value marks the binding as already cleared.
     */
    private SimpleFragment target;

    /**
     * The view argument is the root to search. Each lookup searches below it by id, so every id
     * must be in that hierarchy and not elsewhere.
     */
    public SimpleFragment_ViewBinding(SimpleFragment simpleFragment, View view) {
        // The superclass runs first, so inherited fields are filled before any SimpleFragment
        // field is assigned.
        super(simpleFragment, view);
        this.target = simpleFragment;
        // A required lookup throws IllegalStateException if the id is absent or the view is not a
        // RelativeLayout. The quoted field text appears in that exception's message, so a bad
        // layout fails here rather than later with a null.
        simpleFragment.from = Utils.findRequiredViewAsType(view, R.id.from, "field 'from'", RelativeLayout.class);
        simpleFragment.to = Utils.findRequiredViewAsType(view, R.id.to, "field 'to'", RelativeLayout.class);
        simpleFragment.fromCurrency = Utils.findRequiredViewAsType(view, R.id.fromCurrency, "field 'fromCurrency'", TextView.class);
        simpleFragment.toCurrency = Utils.findRequiredViewAsType(view, R.id.toCurrency, "field 'toCurrency'", TextView.class);
        simpleFragment.toValue = Utils.findRequiredViewAsType(view, R.id.toValue, "field 'toValue'", CustomTickerView.class);
        simpleFragment.fromValue = Utils.findRequiredViewAsType(view, R.id.fromValue, "field 'fromValue'", CustomTickerView.class);
        simpleFragment.fromFlag = Utils.findRequiredViewAsType(view, R.id.fromFlag, "field 'fromFlag'", ImageView.class);
        simpleFragment.toFlag = Utils.findRequiredViewAsType(view, R.id.toFlag, "field 'toFlag'", ImageView.class);
        simpleFragment.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        // These two use the untyped lookup, so top and divider accept any View subclass and only
        // their presence is checked.
        simpleFragment.top = Utils.findRequiredView(view, R.id.top, "field 'top'");
        simpleFragment.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        simpleFragment.fromTitle = Utils.findRequiredViewAsType(view, R.id.fromTitle, "field 'fromTitle'", TextView.class);
        simpleFragment.toTitle = Utils.findRequiredViewAsType(view, R.id.toTitle, "field 'toTitle'", TextView.class);
        // Optional lookups leave the field null when the layout has no such id, as in a layout
        // without the keypad. Code using keypad0 through keypadEquals, save, trendingArrow,
        // keypadPortfolio or keypadSettings must check for null first. A view that is present but
        // of the wrong type still throws.
        simpleFragment.keypad0 = Utils.findOptionalViewAsType(view, R.id.keypad0, "field 'keypad0'", RelativeLayout.class);
        simpleFragment.keypad1 = Utils.findOptionalViewAsType(view, R.id.keypad1, "field 'keypad1'", RelativeLayout.class);
        simpleFragment.keypad2 = Utils.findOptionalViewAsType(view, R.id.keypad2, "field 'keypad2'", RelativeLayout.class);
        simpleFragment.keypad3 = Utils.findOptionalViewAsType(view, R.id.keypad3, "field 'keypad3'", RelativeLayout.class);
        simpleFragment.keypad4 = Utils.findOptionalViewAsType(view, R.id.keypad4, "field 'keypad4'", RelativeLayout.class);
        simpleFragment.keypad5 = Utils.findOptionalViewAsType(view, R.id.keypad5, "field 'keypad5'", RelativeLayout.class);
        simpleFragment.keypad6 = Utils.findOptionalViewAsType(view, R.id.keypad6, "field 'keypad6'", RelativeLayout.class);
        simpleFragment.keypad7 = Utils.findOptionalViewAsType(view, R.id.keypad7, "field 'keypad7'", RelativeLayout.class);
        simpleFragment.keypad8 = Utils.findOptionalViewAsType(view, R.id.keypad8, "field 'keypad8'", RelativeLayout.class);
        simpleFragment.keypad9 = Utils.findOptionalViewAsType(view, R.id.keypad9, "field 'keypad9'", RelativeLayout.class);
        simpleFragment.keypadDecimal = Utils.findOptionalViewAsType(view, R.id.keypadDecimal, "field 'keypadDecimal'", RelativeLayout.class);
        simpleFragment.keypadDelete = Utils.findOptionalViewAsType(view, R.id.keypadDelete, "field 'keypadDelete'", RelativeLayout.class);
        simpleFragment.keypadPortfolio = Utils.findOptionalViewAsType(view, R.id.keypadPortfolio, "field 'keypadPortfolio'", RelativeLayout.class);
        simpleFragment.save = Utils.findOptionalViewAsType(view, R.id.save, "field 'save'", RelativeLayout.class);
        simpleFragment.keypadSettings = Utils.findOptionalViewAsType(view, R.id.keypadSettings, "field 'keypadSettings'", RelativeLayout.class);
        simpleFragment.trendingArrow = Utils.findOptionalViewAsType(view, R.id.trendingArrow, "field 'trendingArrow'", ImageView.class);
        simpleFragment.keypadAdd = Utils.findOptionalViewAsType(view, R.id.keypadAdd, "field 'keypadAdd'", RelativeLayout.class);
        simpleFragment.keypadSubtract = Utils.findOptionalViewAsType(view, R.id.keypadSubtract, "field 'keypadSubtract'", RelativeLayout.class);
        simpleFragment.keypadMultiply = Utils.findOptionalViewAsType(view, R.id.keypadMultiply, "field 'keypadMultiply'", RelativeLayout.class);
        simpleFragment.keypadDivide = Utils.findOptionalViewAsType(view, R.id.keypadDivide, "field 'keypadDivide'", RelativeLayout.class);
        simpleFragment.keypadPercentage = Utils.findOptionalViewAsType(view, R.id.keypadPercentage, "field 'keypadPercentage'", RelativeLayout.class);
        simpleFragment.keypadEquals = Utils.findOptionalViewAsType(view, R.id.keypadEquals, "field 'keypadEquals'", RelativeLayout.class);
    }

    /**
     * Nulls every field the constructor set, so the fragment no longer holds views after they are
     * gone. This covers the optional ones even if they were never found.
     */
    @Override
    public void unbind() {
        // unbind() may run only once per binding. A second call finds target null and throws
        // instead of clearing fields twice.
        SimpleFragment simpleFragment = this.target;
        if (simpleFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the once-only check holds from this point
        // on. If a later step throws, a second call still fails at the check instead of running
        // partway again.
        this.target = null;
        simpleFragment.from = null;
        simpleFragment.to = null;
        simpleFragment.fromCurrency = null;
        simpleFragment.toCurrency = null;
        simpleFragment.toValue = null;
        simpleFragment.fromValue = null;
        simpleFragment.fromFlag = null;
        simpleFragment.toFlag = null;
        simpleFragment.fab = null;
        simpleFragment.top = null;
        simpleFragment.divider = null;
        simpleFragment.fromTitle = null;
        simpleFragment.toTitle = null;
        simpleFragment.keypad0 = null;
        simpleFragment.keypad1 = null;
        simpleFragment.keypad2 = null;
        simpleFragment.keypad3 = null;
        simpleFragment.keypad4 = null;
        simpleFragment.keypad5 = null;
        simpleFragment.keypad6 = null;
        simpleFragment.keypad7 = null;
        simpleFragment.keypad8 = null;
        simpleFragment.keypad9 = null;
        simpleFragment.keypadDecimal = null;
        simpleFragment.keypadDelete = null;
        simpleFragment.keypadPortfolio = null;
        simpleFragment.save = null;
        simpleFragment.keypadSettings = null;
        simpleFragment.trendingArrow = null;
        simpleFragment.keypadAdd = null;
        simpleFragment.keypadSubtract = null;
        simpleFragment.keypadMultiply = null;
        simpleFragment.keypadDivide = null;
        simpleFragment.keypadPercentage = null;
        simpleFragment.keypadEquals = null;
        // The base class clears its fields last, the reverse of the constructor, where the
        // superclass bound first.
        super.unbind();
    }
}
