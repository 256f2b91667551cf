/*
 * Holds a single drawable resource id as a mutable static int.
 */
package app.res.attrs;

public final class DrawableIds {
    public static int drawableResId = 2131230813;
}
