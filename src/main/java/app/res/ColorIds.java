/*
 * Holds int ids named by their own hex value: res_7f08008e is 0x7f08008e, or 2131230862.
 */
package app.res;

public final class ColorIds {
    public static int res_7f08008e = 2131230862;
    public static int res_7f080190 = 2131231120;
    public static int res_7f080192 = 2131231122;
    public static int res_7f08019b = 2131231131;
    public static int res_7f08019c = 2131231132;
    public static int res_7f08019e = 2131231134;
    public static int res_7f0801a3 = 2131231139;
}
