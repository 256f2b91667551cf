/*
 * Holds int ids as public static fields, and every value is the decimal form of the hex in its
 * name. For example, res_7f040357 is 0x7f040357, which is 2130969431.
 */
package app.res;

public final class AttrIds {
    public static int res_7f040357 = 2130969431;
    public static int res_7f040358 = 2130969432;
    public static int res_7f040359 = 2130969433;
    public static int res_7f04035a = 2130969434;
    public static int res_7f0403a1 = 2130969505;
    public static int res_7f0403b6 = 2130969526;
    public static int res_7f0403bf = 2130969535;
    public static int res_7f0403e3 = 2130969571;
    /**
     * Declaration order is not numeric: the list jumps back here from 0x7f0403e3 to 0x7f04003e.
     * Look fields up by name, not by position.
     */
    public static int res_7f04003e = 2130968638;
    public static int res_7f040069 = 2130968681;
    public static int res_7f04006a = 2130968682;
    public static int res_7f04009a = 2130968730;
    public static int res_7f0400a7 = 2130968743;
    public static int res_7f0400b6 = 2130968758;
    public static int res_7f0400d4 = 2130968788;
    public static int res_7f0400d5 = 2130968789;
    public static int res_7f0400dd = 2130968797;
    public static int res_7f0400de = 2130968798;
    public static int res_7f0400e1 = 2130968801;
    public static int res_7f0400e5 = 2130968805;
    public static int res_7f04014f = 2130968911;
    public static int res_7f040151 = 2130968913;
    public static int res_7f040152 = 2130968914;
    public static int res_7f04018a = 2130968970;
    public static int res_7f0401e2 = 2130969058;
    public static int res_7f04026a = 2130969194;
    public static int res_7f04026b = 2130969195;
    public static int res_7f040277 = 2130969207;
    public static int res_7f04027a = 2130969210;
    public static int res_7f04027c = 2130969212;
    public static int res_7f04027d = 2130969213;
    public static int res_7f0402aa = 2130969258;
    public static int res_7f0402f3 = 2130969331;
    /**
     * All values share the upper half 0x7f04 (2130968576), so only the low 16 bits differ. For
     * example, res_7f040356 is 2130968576 + 854.
     */
    public static int res_7f040356 = 2130969430;
}
