/*
 * Lets the data binding runtime turn a layout resource id and the inflated root view into a
 * binding object, and turn a root tag back into a resource id. getDataBinder first maps the
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the tags that layout may carry and builds the matching binding class.
 * getLayoutId runs the other way through InnerLayoutIdLookup. The two tables must be edited
 * together, or a layout is found in only one direction.
 */
package com.solvino.flip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.flip.databinding.ActivityUpgradeBindingImpl;
import com.solvino.flip.databinding.CurrencyItemBindingImpl;
import com.solvino.flip.databinding.EmptyConfigBindingImpl;
import com.solvino.flip.databinding.FragmentGraphBindingImpl;
import com.solvino.flip.databinding.MultiCurrencyItemBindingImpl;
import com.solvino.flip.databinding.MultiNewItemBindingImpl;
import com.solvino.flip.databinding.PortfolioItemBindingImpl;
import com.solvino.flip.databinding.ProBindingImpl;
import com.solvino.flip.databinding.ProBindingW480dpLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** What the data binding compiler would generate: layout id <-> binding class, BR ids <-> names. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYUPGRADE = 1;
    private static final int LAYOUT_CURRENCYITEM = 2;
    private static final int LAYOUT_EMPTYCONFIG = 3;
    private static final int LAYOUT_FRAGMENTGRAPH = 4;
    private static final int LAYOUT_MULTICURRENCYITEM = 5;
    private static final int LAYOUT_MULTINEWITEM = 6;
    private static final int LAYOUT_PORTFOLIOITEM = 7;
    private static final int LAYOUT_PRO = 8;

    /**
     * Eight entries, one per resource id; both tag variants of pro share R.layout.pro, so they
     * need only one entry here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_item, LAYOUT_CURRENCYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_config, LAYOUT_EMPTYCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_currency_item, LAYOUT_MULTICURRENCYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_new_item, LAYOUT_MULTINEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_item, LAYOUT_PORTFOLIOITEM);
        // Only one local id covers both pro variants, so the tag alone decides which binding class
        // is built.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro, LAYOUT_PRO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.pro gives 8, while an id from another module gives 0 and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag names the layout file variant the root came from, for example
            // "layout/pro_0".
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout without a tag is an error here, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch: the lookup only yields 1 to 8, and each of them has a
            // case.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYUPGRADE:
                    if ("layout/activity_upgrade_0".equals(tag)) {
                        return new ActivityUpgradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
                case LAYOUT_CURRENCYITEM:
                    if ("layout/currency_item_0".equals(tag)) {
                        return new CurrencyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for currency_item is invalid. Received: " + tag);
                case LAYOUT_EMPTYCONFIG:
                    if ("layout/empty_config_0".equals(tag)) {
                        return new EmptyConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_config is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTGRAPH:
                    if ("layout/fragment_graph_0".equals(tag)) {
                        return new FragmentGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
                case LAYOUT_MULTICURRENCYITEM:
                    if ("layout/multi_currency_item_0".equals(tag)) {
                        return new MultiCurrencyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for multi_currency_item is invalid. Received: " + tag);
                case LAYOUT_MULTINEWITEM:
                    if ("layout/multi_new_item_0".equals(tag)) {
                        return new MultiNewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for multi_new_item is invalid. Received: " + tag);
                case LAYOUT_PORTFOLIOITEM:
                    if ("layout/portfolio_item_0".equals(tag)) {
                        return new PortfolioItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for portfolio_item is invalid. Received: " + tag);
                case LAYOUT_PRO:
                    if ("layout/pro_0".equals(tag)) {
                        return new ProBindingImpl(component, view);
                    }
                    // The wide-landscape file of pro has its own binding class, so its tag is
                    // checked separately from the plain one.
                    if ("layout-w480dp-land/pro_0".equals(tag)) {
                        return new ProBindingW480dpLandImpl(component, view);
                    }
                    // A tag from an unlisted qualifier folder or another layout ends here.
                    throw new IllegalArgumentException("The tag for pro is invalid. Received: " + tag);
            }
        }
        // Null signals that this mapper does not know the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This module has no multi-root layouts, so this method returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout-w480dp-land/pro_0" gives R.layout.pro, the same id as
        // "layout/pro_0".
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", is present; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A new instance is created on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Because this is a nested holder class, its table is only built the first time
     * convertBrIdToString touches it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * It holds nine tags, one more than the layout count, because pro has two.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(9);

        static {
            sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
            sKeys.put("layout/currency_item_0", R.layout.currency_item);
            sKeys.put("layout/empty_config_0", R.layout.empty_config);
            sKeys.put("layout/fragment_graph_0", R.layout.fragment_graph);
            sKeys.put("layout/multi_currency_item_0", R.layout.multi_currency_item);
            sKeys.put("layout/multi_new_item_0", R.layout.multi_new_item);
            sKeys.put("layout/portfolio_item_0", R.layout.portfolio_item);
            sKeys.put("layout/pro_0", R.layout.pro);
            sKeys.put("layout-w480dp-land/pro_0", R.layout.pro);
        }
    }
}
