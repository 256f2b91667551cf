/*
 * Holds int ids as public static, non-final fields. Every value is the decimal form of the hex in
 * its name, and all share the upper half 0x7f07, which is 2131165184.
 */
package app.res;

public final class DimenIds {
    /**
     * For example, res_7f0700f1 is 2131165184 + 0xf1 (241) = 2131165425.
     */
    public static int res_7f0700f1 = 2131165425;
    public static int res_7f0700f2 = 2131165426;
    public static int res_7f0700fe = 2131165438;
    public static int res_7f0700ff = 2131165439;
    public static int res_7f070100 = 2131165440;
    public static int res_7f070101 = 2131165441;
    public static int res_7f070102 = 2131165442;
    public static int res_7f070118 = 2131165464;
    public static int res_7f070119 = 2131165465;
    public static int res_7f07011b = 2131165467;
    public static int res_7f07012e = 2131165486;
    public static int res_7f07013a = 2131165498;
    public static int res_7f070151 = 2131165521;
    public static int res_7f07015d = 2131165533;
    public static int res_7f070165 = 2131165541;
    public static int res_7f070166 = 2131165542;
    public static int res_7f070167 = 2131165543;
    public static int res_7f070168 = 2131165544;
    /**
     * The list drops back here from 0x7f070168 to 0x7f07005d, so the fields are not in numeric
     * order. A field's position in the class says nothing about its value.
     */
    public static int res_7f07005d = 2131165277;
    public static int res_7f07006c = 2131165292;
    public static int res_7f070070 = 2131165296;
    public static int res_7f070071 = 2131165297;
    public static int res_7f070076 = 2131165302;
    public static int res_7f070084 = 2131165316;
    public static int res_7f070085 = 2131165317;
    public static int res_7f07008b = 2131165323;
    public static int res_7f0700a1 = 2131165345;
    public static int res_7f0700a2 = 2131165346;
    public static int res_7f0700a3 = 2131165347;
    public static int res_7f0700af = 2131165359;
    /**
     * 0x7f0700af through 0x7f0700b8 form a run of ten consecutive values, 2131165359 to
     * 2131165368.
     */
    public static int res_7f0700b0 = 2131165360;
    public static int res_7f0700b1 = 2131165361;
    public static int res_7f0700b2 = 2131165362;
    public static int res_7f0700b3 = 2131165363;
    public static int res_7f0700b4 = 2131165364;
    public static int res_7f0700b5 = 2131165365;
    public static int res_7f0700b6 = 2131165366;
    public static int res_7f0700b7 = 2131165367;
    public static int res_7f0700b8 = 2131165368;
    public static int res_7f0700ca = 2131165386;
    public static int res_7f0700e9 = 2131165417;
    public static int res_7f0700ea = 2131165418;
    public static int res_7f0700ec = 2131165420;
    /**
     * Because the field is not final, callers read it at run time rather than having it inlined.
     */
    public static int res_7f0700f0 = 2131165424;
}
