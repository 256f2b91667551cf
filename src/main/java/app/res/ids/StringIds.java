/*
 * Holds one string resource id as a mutable static int.
 */
package app.res.ids;

public final class StringIds {
    public static int stringResId = 2131296830;
}
