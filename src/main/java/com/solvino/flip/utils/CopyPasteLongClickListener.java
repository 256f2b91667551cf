/*
 * Opens the copy/paste dialog on a long press by calling UtilsKt.showCopyPasteDialog.
 */
package com.solvino.flip.utils;

import android.view.View;

import com.solvino.flip.views.OnCopyPasteListener;

public final class CopyPasteLongClickListener implements View.OnLongClickListener {
    public final View view;
    public final OnCopyPasteListener listener;

    public CopyPasteLongClickListener(View view, OnCopyPasteListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * this.view is the view stored at construction and the parameter is the one pressed; the
     * returned boolean tells Android whether the long press was consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        return UtilsKt.showCopyPasteDialog(this.view, listener, view);
    }
}
