/*
 * Holds int ids as public static fields whose values are the decimal form of the hex in their
 * names. For example, res_7f1100e4 is 0x7f1100e4, which is 2131820772.
 */
package app.res;

public final class StyleIds {
    public static int res_7f1100e4 = 2131820772;
    public static int res_7f110159 = 2131820889;
    public static int res_7f1101c2 = 2131820994;
    public static int res_7f110232 = 2131821106;
    public static int res_7f110273 = 2131821171;
    public static int res_7f110275 = 2131821173;
    public static int res_7f110277 = 2131821175;
    public static int res_7f11027c = 2131821180;
    public static int res_7f11027d = 2131821181;
    public static int res_7f11028a = 2131821194;
    public static int res_7f110292 = 2131821202;
    public static int res_7f11029e = 2131821214;
    public static int res_7f1102a4 = 2131821220;
    /**
     * Out of numeric order: 0x7f1102a0 comes after 0x7f1102a4, so the list is not sorted and
     * nothing should assume it is.
     */
    public static int res_7f1102a0 = 2131821216;
    public static int res_7f1102aa = 2131821226;
    public static int res_7f1102ab = 2131821227;
    public static int res_7f1102ae = 2131821230;
    public static int res_7f1102b2 = 2131821234;
    public static int res_7f1102b3 = 2131821235;
    public static int res_7f1102e6 = 2131821286;
    public static int res_7f1102eb = 2131821291;
}
