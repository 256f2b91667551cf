/*
 * String, Int and View extensions for number parsing, unit conversion, resource lookup and a
 * long-press copy/paste menu. @JvmName gives the file facade a fixed name. formatIfInteger builds
 * on isInteger and on CurrencyManager's comma setting.
 */
@file:JvmName("UtilsKt")

package com.solvino.flip.utils

import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import com.solvino.flip.R
import com.solvino.flip.views.OnCopyPasteListener

fun String.formatIfInteger(): String {
    val value = if (isInteger()) {
        toDouble().toLong().toString()
    } else {
        this
    }

    // Comma languages write the point as a comma. isInteger rejects any comma, so the value is
    // retried with "." instead. Example: "5,0" becomes "5.0" and then "5"; "2,5" stays unchanged.
    return if (CurrencyManager.languageUsesComma() && value.replace(",", ".").isInteger()) {
        value.replace(",", ".").toDouble().toLong().toString()
    } else {
        value
    }
}

fun Int.dpToPx(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
}

fun View.enableCopyPaste(listener: OnCopyPasteListener) {
    // Returning true consumes the long press. Items 0, 1 and 2 of R.array.copyPasteActions must
    // stay in copy, paste, cut order to match the branches.
    this.setOnLongClickListener { view ->
        AlertDialog.Builder(this.context)
                .setItems(R.array.copyPasteActions) { dialog, which ->
                    when (which) {
                        0 -> listener.onCopy()
                        1 -> listener.onPaste()
                        2 -> listener.onCut()
                    }
                }.show()
        true
    }
}

fun String.isDouble(): Boolean {
    return try {
        this.toDouble()
        true
    } catch (e: Exception) {
        false
    }
}

fun String.isInteger(): Boolean {
    return if (this.contains(",")) {
        false
    } else {
        try {
            // A value is whole when truncating it to Long does not change it. Example: "3.0" is
            // whole, "3.5" is not, and text that is not a number throws and gives false.
            return this.toDouble().toLong().toDouble() == this.toDouble()
        } catch (e: Exception) {
            false
        }
    }
}

fun String.toDrawableId(context: Context) =
        context.resources.getIdentifier(this, "drawable", context.packageName)

/**
 * Int.dpToPx compiles to a static dpToPx(int, Context), the same JVM signature as this function,
 * so this one is renamed for Java callers.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Int, context: Context): Float = value.dpToPx(context)

/**
 * Like dpToPxOf, this avoids a JVM signature clash with String.isDouble(), which also compiles to
 * isDouble(String).
 */
@JvmName("isDoubleOf")
fun isDouble(value: String): Boolean = value.isDouble()
