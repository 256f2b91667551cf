/*
 * Holds int ids whose values are the decimal form of the hex in their names, all sharing the upper
 * half 0x7f06. For example, res_7f06005d is 0x7f06005d, which is 2131099741.
 */
package app.res;

public final class BoolIds {
    public static int res_7f06005d = 2131099741;
    public static int res_7f060061 = 2131099745;
    public static int res_7f060062 = 2131099746;
    public static int res_7f060063 = 2131099747;
    public static int res_7f060064 = 2131099748;
    public static int res_7f060099 = 2131099801;
    public static int res_7f0600b6 = 2131099830;
    public static int res_7f0600c9 = 2131099849;
    public static int res_7f0600ca = 2131099850;
    public static int res_7f0600cd = 2131099853;
}
