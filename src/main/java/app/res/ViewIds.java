/*
 * Holds int ids as public static, non-final fields. Every value is the decimal form of the hex in
 * its name, and all share the upper half 0x7f09, which is 2131296256.
 */
package app.res;

public final class ViewIds {
    /**
     * For example, res_7f090157 is 2131296256 + 0x157 (343) = 2131296599.
     */
    public static int res_7f090157 = 2131296599;
    public static int res_7f090158 = 2131296600;
    public static int res_7f090159 = 2131296601;
    public static int res_7f09015d = 2131296605;
    public static int res_7f09015f = 2131296607;
    public static int res_7f090163 = 2131296611;
    public static int res_7f09019f = 2131296671;
    public static int res_7f0901c0 = 2131296704;
    public static int res_7f0901cc = 2131296716;
    public static int res_7f0901cd = 2131296717;
    public static int res_7f090206 = 2131296774;
    public static int res_7f090208 = 2131296776;
    /**
     * 0x7f090208 through 0x7f09020d form a run of six consecutive values, 2131296776 to
     * 2131296781.
     */
    public static int res_7f090209 = 2131296777;
    public static int res_7f09020a = 2131296778;
    public static int res_7f09020b = 2131296779;
    public static int res_7f09020c = 2131296780;
    public static int res_7f09020d = 2131296781;
    public static int res_7f090226 = 2131296806;
    /**
     * The list drops back here from 0x7f090226 to 0x7f09006e, so declaration order does not follow
     * value.
     */
    public static int res_7f09006e = 2131296366;
    public static int res_7f09007e = 2131296382;
    public static int res_7f090087 = 2131296391;
    public static int res_7f09008d = 2131296397;
    public static int res_7f0900a3 = 2131296419;
    public static int res_7f0900a5 = 2131296421;
    public static int res_7f0900a6 = 2131296422;
    public static int res_7f09012d = 2131296557;
    public static int res_7f09012e = 2131296558;
    public static int res_7f09012f = 2131296559;
    public static int res_7f090132 = 2131296562;
    public static int res_7f090134 = 2131296564;
    public static int res_7f090135 = 2131296565;
    public static int res_7f090137 = 2131296567;
    public static int res_7f09013f = 2131296575;
    public static int res_7f090146 = 2131296582;
    public static int res_7f090148 = 2131296584;
    public static int res_7f090149 = 2131296585;
    public static int res_7f09014a = 2131296586;
    public static int res_7f09014b = 2131296587;
    public static int res_7f09014f = 2131296591;
    /**
     * 0x7f09014f through 0x7f090153 are five consecutive values, 2131296591 to 2131296595.
     */
    public static int res_7f090150 = 2131296592;
    public static int res_7f090151 = 2131296593;
    public static int res_7f090152 = 2131296594;
    public static int res_7f090153 = 2131296595;
    /**
     * Because the field is not final, callers read it at run time, and assigning it changes the id
     * every later reader sees.
     */
    public static int res_7f090156 = 2131296598;
}
