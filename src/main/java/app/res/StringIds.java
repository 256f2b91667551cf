/*
 * Holds int ids named by their own hex value, all sharing the upper half 0x7f10 (2131755008). For
 * example, res_7f100028 is 2131755008 + 40 = 2131755048.
 */
package app.res;

public final class StringIds {
    public static int res_7f100028 = 2131755048;
    public static int res_7f10002c = 2131755052;
    public static int res_7f10002d = 2131755053;
    public static int res_7f10002e = 2131755054;
    public static int res_7f100033 = 2131755059;
    public static int res_7f100061 = 2131755105;
    public static int res_7f100064 = 2131755108;
    public static int res_7f100094 = 2131755156;
    public static int res_7f100099 = 2131755161;
    public static int res_7f10009f = 2131755167;
    public static int res_7f1000a4 = 2131755172;
    public static int res_7f1000b2 = 2131755186;
    /**
     * 0x7f1000b2 through 0x7f1000b5 are four consecutive values, 2131755186 to 2131755189.
     */
    public static int res_7f1000b3 = 2131755187;
    public static int res_7f1000b4 = 2131755188;
    public static int res_7f1000b5 = 2131755189;
    public static int res_7f1000bf = 2131755199;
}
