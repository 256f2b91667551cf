/*
 * Supplies colours for the theme and currency flags. The primary and selected colours come from
 * default shared preferences, falling back to a resource or white. getBrightness lets getTextColor
 * pick black or white text. loadIcon resolves a flag drawable from a currency code, or builds a
 * blank flag.
 */
package com.solvino.flip.utils

import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.work.impl.utils.tuFG.JUMcJNpRqDJT
import com.solvino.flip.R
import com.solvino.flip.model.Currency
import com.solvino.flip.views.BlankFlagDrawable

object ColorManager {

    /**
     * Scales each RGB channel by (100 - amountPercent) / 100 and keeps alpha. For example, 15.0
     * gives a factor of 0.85, so a red of 200 becomes 170.
     */
    fun darkenColor(inputColor: Int, amountPercent: Double): Int {
        var factor = amountPercent
        val alpha = Math.round(Color.alpha(inputColor).toFloat())
        factor = (100 - factor) / 100

        val red = Math.round(Color.red(inputColor) * factor).toInt()
        val green = Math.round(Color.green(inputColor) * factor).toInt()
        val blue = Math.round(Color.blue(inputColor) * factor).toInt()

        return Color.argb(alpha, red, green, blue)
    }

    fun getBrightness(color: Int): Double {
        return getBrightness(Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Uses the Rec. 709 luma weights, which sum to 1, so results run from 0 for black to 255 for
     * white.
     */
    fun getBrightness(r: Int, g: Int, b: Int): Double {
        return r * .2126 + g * .7152 + b * .0722
    }

    fun getPrimaryBlackColor(): Int {
        return Color.BLACK
    }

    fun getPrimaryColor(context: Context): Int {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(
            "primaryColor",
            context.resources.getColor(R.color.primary)
        )
    }

    /**
     * The stock primary maps to its paired dark resource; any custom primary is darkened by 15
     * percent instead.
     */
    fun getPrimaryDarkColor(context: Context): Int {
        return if (getPrimaryColor(context) == context.resources.getColor(R.color.primary))
            context.resources.getColor(R.color.darkPrimary)
        else
            darkenColor(getPrimaryColor(context), 15.0)
    }

    fun getSelectedColor(context: Context): Int {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(
            JUMcJNpRqDJT.QmSGqGnGKFYa,
            Color.WHITE
        )
    }

    /**
     * Backgrounds brighter than 190 get black text. For example, yellow (255, 255, 0) scores about
     * 236.6.
     */
    fun getTextColor(backgroundColor: Int): Int {
        return if (getBrightness(backgroundColor) > 190) Color.BLACK else Color.WHITE
    }

    fun loadIcon(currencyCode: String, imageView: ImageView) {
        // Looks up a drawable named flag_ plus the lowercased code, such as flag_usd; 0 counts as
        // no flag.
        val flagDrawableResId = "flag_${currencyCode.toLowerCase()}".toDrawableId(imageView.context)

        if (flagDrawableResId == 0) {
            // We don't have an icon for this currency, so setup a custom one with a blank flag
            val currency: Currency? =
                CurrencyManager.getInstance(imageView.context).getCurrencyObject(currencyCode)
            // An unknown currency leaves the view's current image in place.
            if (currency != null) {
                val blankFlag = BlankFlagDrawable()
                blankFlag.name = currency.name
                blankFlag.themeColor = currency.color
                imageView.setImageDrawable(blankFlag)
            }
        } else {
            // Load the icon
            try {
                val vector = VectorDrawableCompat.create(
                    imageView.context.resources,
                    flagDrawableResId,
                    null
                )
                // Falls back to the plain resource whether create returns null or throws.
                if (vector != null) {
                    imageView.setImageDrawable(vector)
                } else {
                    imageView.setImageResource(flagDrawableResId)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                imageView.setImageResource(flagDrawableResId)
            }

        }
    }
}
