/*
 * An EditText that tells an optional listener about cut, copy and paste from its text context
 * menu, each after the base class has carried out the action. onTextContextMenuItem does the
 * default handling, then routes by menu id to onCut, onCopy or onPaste, and each of these does
 * nothing until setOnCutCopyPasteListener has set a listener.
 */
package com.solvino.flip.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CopyPasteEditText extends EditText {

    private CutCopyPasteListener listener;

    public CopyPasteEditText(Context context) {
        super(context);
    }

    public CopyPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CopyPasteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onCut() {
        if (listener != null) {
            listener.onCut();
        }
    }

    public void onCopy() {
        if (listener != null) {
            listener.onCopy();
        }
    }

    public void onPaste() {
        if (listener != null) {
            listener.onPaste();
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning false tells the input method framework that this view is not a text editor.
        return false;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The base handling runs first, so the listener sees the text and clipboard after the
        // action; its result is returned unchanged for every id.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
        }
        return consumed;
    }

    public void setOnCutCopyPasteListener(CutCopyPasteListener listener) {
        this.listener = listener;
    }

}
