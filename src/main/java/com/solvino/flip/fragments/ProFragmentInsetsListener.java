/*
 * Lets ProFragment handle window insets: each insets pass on the view calls
 * ProFragment.applyWindowInsets with the stored fragment, and the insets it returns go back to the
 * framework.
 */
package com.solvino.flip.fragments;

import android.view.View;
import android.view.WindowInsets;

public final class ProFragmentInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ProFragment fragment;

    public ProFragmentInsetsListener(ProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return ProFragment.applyWindowInsets(fragment, view, windowInsets);
    }
}
