/*
 * Holds int ids as public static fields, and every value is the decimal form of the hex in its
 * name. For example, res_7f0c002e is 0x7f0c002e, which is 2131492910.
 */
package app.res;

public final class LayoutIds {
    public static int res_7f0c002e = 2131492910;
    public static int res_7f0c0039 = 2131492921;
    public static int res_7f0c003a = 2131492922;
    public static int res_7f0c003b = 2131492923;
    /**
     * The fields are not final, so they are read at run time rather than inlined into callers.
     */
    public static int res_7f0c0047 = 2131492935;
    public static int res_7f0c0048 = 2131492936;
    public static int res_7f0c0049 = 2131492937;
    public static int res_7f0c004b = 2131492939;
    public static int res_7f0c004c = 2131492940;
    public static int res_7f0c004d = 2131492941;
    public static int res_7f0c0056 = 2131492950;
    public static int res_7f0c0057 = 2131492951;
    public static int res_7f0c0059 = 2131492953;
    public static int res_7f0c005b = 2131492955;
    public static int res_7f0c005e = 2131492958;
    public static int res_7f0c005f = 2131492959;
    public static int res_7f0c0063 = 2131492963;
    public static int res_7f0c0064 = 2131492964;
}
