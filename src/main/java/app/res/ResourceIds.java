/*
 * Holds only static data and no methods: 251 int fields with small values from 0 to 62, and 128
 * int arrays of large values. Every array is in ascending order, so entries from the lower band
 * (16842752 to 16844359) come before entries from the upper band (2130968578 to 2130969631)
 * whenever an array holds both. All members are public, static and non-final, so other code reads
 * them directly and sees whatever is currently assigned. The first use of any member from another
 * class runs the class initializer, which sets the fields and builds all arrays in one pass.
 */
package app.res;

/**
 * Final with no declared constructor, so it cannot be subclassed and an instance would hold no
 * state; members are reached through the class name.
 */
public final class ResourceIds {

    /**
     * None of these fields is final, so they are not compile-time constants and readers fetch the
     * stored value at run time. value3 has no initializer, so it starts at 0, as does every later
     * field written without a value.
     */
    public static int value1 = 1, value2 = 39, value3, value4 = 33, value5 = 2, value6 = 40, value7 = 1, value8 = 34, value9 = 3, value10 = 41;
    /**
     * value11, value17 and value20 default to 0. value4, value8, value13 and value18 (33, 34, 35,
     * 36) form a climbing run that continues on the following lines.
     */
    public static int value11, value12 = 2, value13 = 35, value14 = 4, value15 = 1, value16 = 3, value17, value18 = 36, value19 = 5, value20;
    /**
     * No field here defaults to 0. value24 = 6 and value29 = 7 extend the count begun by value1,
     * value5, value9, value14 and value19 (1 to 5).
     */
    public static int value21 = 4, value22 = 1, value23 = 37, value24 = 6, value25 = 1, value26 = 6, value27 = 2, value28 = 38, value29 = 7, value30 = 2;
    /**
     * value36 defaults to 0. value33 = 39 repeats the value of value2, so one number can sit in
     * several fields, and a search by value can match more than one name.
     */
    public static int value31 = 7, value32 = 3, value33 = 39, value34 = 8, value35 = 3, value36, value37 = 8, value38 = 4, value39 = 40, value40 = 9;
    /**
     * value45 = 41 and value50 = 42 continue the run from 33, and value46 = 10 continues the count
     * from 1.
     */
    public static int value41 = 4, value42 = 1, value43 = 9, value44 = 5, value45 = 41, value46 = 10, value47 = 5, value48 = 2, value49 = 6, value50 = 42;
    /**
     * value53 defaults to 0. value55 = 43 and value58 = 44 continue the run.
     */
    public static int value51 = 11, value52 = 6, value53, value54 = 7, value55 = 43, value56 = 1, value57 = 8, value58 = 44, value59 = 2, value60 = 9;
    /**
     * value63 and value69 default to 0. value61 = 45 and value66 = 46 continue the run.
     */
    public static int value61 = 45, value62 = 3, value63, value64 = 3, value65 = 10, value66 = 46, value67 = 1, value68 = 4, value69, value70 = 12;
    /**
     * value72 and value77 default to 0. value71, value75 and value79 hold 47, 48 and 49.
     */
    public static int value71 = 47, value72, value73 = 5, value74 = 14, value75 = 48, value76 = 1, value77, value78 = 6, value79 = 49, value80 = 3;
    /**
     * value83 defaults to 0. value84 = 50 and value88 = 51 continue the run from 33.
     */
    public static int value81 = 1, value82 = 7, value83, value84 = 50, value85 = 4, value86 = 2, value87 = 8, value88 = 51, value89 = 5, value90 = 9;
    /**
     * value91, value94 and value98 default to 0. The run jumps from value92 = 52 to value96 = 55,
     * and no field in the class holds 53 or 54, so the values do not form a dense sequence.
     */
    public static int value91, value92 = 52, value93 = 6, value94, value95 = 1, value96 = 55, value97 = 7, value98, value99 = 2, value100 = 56;
    /**
     * value107 defaults to 0. value104 = 57 and value109 = 58 continue after the gap.
     */
    public static int value101 = 8, value102 = 1, value103 = 3, value104 = 57, value105 = 9, value106 = 2, value107, value108 = 4, value109 = 58, value110 = 10;
    /**
     * Every field here has an initializer. value114 = 59 and value119 = 60 continue the run.
     */
    public static int value111 = 3, value112 = 1, value113 = 5, value114 = 59, value115 = 11, value116 = 4, value117 = 2, value118 = 6, value119 = 60, value120 = 12;
    /**
     * value126 defaults to 0. value130 = 62 is the largest value held by any of the 251 fields.
     */
    public static int value121 = 5, value122 = 3, value123 = 7, value124 = 61, value125 = 13, value126, value127 = 6, value128 = 4, value129 = 8, value130 = 62;
    /**
     * value136 and value140 default to 0. value131 = 14 and value135 = 15 begin a second run that
     * ends at 37 with value249. From value131 on, no field holds more than 37.
     */
    public static int value131 = 14, value132 = 10, value133 = 5, value134 = 9, value135 = 15, value136, value137 = 11, value138 = 6, value139 = 10, value140;
    /**
     * value148 defaults to 0. value141 = 16 and value146 = 17 continue the second run.
     */
    public static int value141 = 16, value142 = 1, value143 = 7, value144 = 11, value145 = 1, value146 = 17, value147 = 2, value148, value149 = 8, value150 = 12;
    /**
     * value158 defaults to 0. value152 = 18 and value157 = 19 continue the second run.
     */
    public static int value151 = 2, value152 = 18, value153 = 3, value154 = 1, value155 = 9, value156 = 13, value157 = 19, value158, value159 = 4, value160 = 14;
    /**
     * value164 defaults to 0. value161, value166 and value170 hold 20, 21 and 22.
     */
    public static int value161 = 20, value162 = 1, value163 = 5, value164, value165 = 15, value166 = 21, value167 = 6, value168 = 1, value169 = 16, value170 = 22;
    /**
     * value171, value177 and value178 default to 0. value174 = 23 and value180 = 24 continue the
     * second run.
     */
    public static int value171, value172 = 7, value173 = 17, value174 = 23, value175 = 1, value176 = 8, value177, value178, value179 = 18, value180 = 24;
    /**
     * value186 defaults to 0. value183 and value184 both hold 1, and value187 = 25.
     */
    public static int value181 = 2, value182 = 9, value183 = 1, value184 = 1, value185 = 19, value186, value187 = 25, value188 = 3, value189 = 10, value190 = 2;
    /**
     * value196 defaults to 0. value193 = 26 and value199 = 27 continue the second run.
     */
    public static int value191 = 20, value192 = 1, value193 = 26, value194 = 4, value195 = 11, value196, value197 = 3, value198 = 21, value199 = 27, value200 = 5;
    /**
     * Every field here is initialized. value205 = 28 sits next to value210 = 23, so neighbouring
     * fields follow no single order.
     */
    public static int value201 = 12, value202 = 1, value203 = 4, value204 = 22, value205 = 28, value206 = 6, value207 = 13, value208 = 2, value209 = 5, value210 = 23;
    /**
     * value219 defaults to 0. value211 = 29 and value216 = 30 continue the second run.
     */
    public static int value211 = 29, value212 = 7, value213 = 14, value214 = 6, value215 = 24, value216 = 30, value217 = 8, value218 = 15, value219, value220 = 7;
    /**
     * Every field here is initialized. value222 = 31 and value227 = 32 continue the second run.
     */
    public static int value221 = 25, value222 = 31, value223 = 9, value224 = 16, value225 = 1, value226 = 26, value227 = 32, value228 = 10, value229 = 19, value230 = 2;
    /**
     * value232, value236 and value239 hold 33, 34 and 35.
     */
    public static int value231 = 27, value232 = 33, value233 = 11, value234 = 20, value235 = 28, value236 = 34, value237 = 12, value238 = 29, value239 = 35, value240 = 15;
    /**
     * value241, value242 and value248 default to 0. value244 = 36 and value249 = 37 end the second
     * run.
     */
    public static int value241, value242, value243 = 30, value244 = 36, value245 = 16, value246 = 1, value247 = 31, value248, value249 = 37, value250 = 2;
    /**
     * The last of the 251 fields.
     */
    public static int value251 = 32;

    /**
     * 29 upper-band entries. Because the array is sorted, Arrays.binarySearch works on it
     * directly. It holds the consecutive values 2130968816 to 2130968821, which resIds120 also
     * holds. The trailing comma adds no element.
     */
    public static int[] resIds1 = new int[] {
        2130968645,
        2130968652,
        2130968653,
        2130968816,
        2130968817,
        2130968818,
        2130968819,
        2130968820,
        2130968821,
        2130968859,
        2130968884,
        2130968885,
        2130968912,
        2130969011,
        2130969018,
        2130969024,
        2130969025,
        2130969028,
        2130969048,
        2130969068,
        2130969186,
        2130969253,
        2130969304,
        2130969323,
        2130969324,
        2130969443,
        2130969446,
        2130969558,
        2130969568,
    };

    /**
     * A single entry, so only index 0 is valid and any other index throws
     * ArrayIndexOutOfBoundsException. The same value opens resIds40 and resIds62.
     */
    public static int[] resIds2 = new int[] {
        16842931,
    };

    /**
     * One entry, 16843071, which also appears in resIds25, resIds35, resIds36, resIds38 and
     * resIds121.
     */
    public static int[] resIds3 = new int[] {
        16843071,
    };

    /**
     * Empty, with length 0. A loop over it runs zero times and reading index 0 throws, so code
     * must check the length first.
     */
    public static int[] resIds4 = new int[] {
    };

    /**
     * Five of its six entries also appear in resIds1. Only 2130968777 does not.
     */
    public static int[] resIds5 = new int[] {
        2130968645,
        2130968652,
        2130968777,
        2130969011,
        2130969446,
        2130969568,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds6 = new int[] {
        2130968935,
        2130969054,
    };

    /**
     * Eight entries: 16842994, then seven upper-band values.
     */
    public static int[] resIds7 = new int[] {
        16842994,
        2130968702,
        2130968703,
        2130969175,
        2130969176,
        2130969249,
        2130969389,
        2130969391,
    };

    /**
     * resIds109 holds the same six values in the same order, but it is a separate array object, so
     * a write to one leaves the other unchanged.
     */
    public static int[] resIds8 = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };

    /**
     * Its second value, 16843161, starts resIds10 and is the only entry of resIds110.
     */
    public static int[] resIds9 = new int[] {
        16842960,
        16843161,
    };

    /**
     * 16843849 to 16843851 are three consecutive values.
     */
    public static int[] resIds10 = new int[] {
        16843161,
        16843849,
        16843850,
        16843851,
    };

    /**
     * Three lower-band entries, then five upper-band ones. 2130968912 recurs in many arrays, such
     * as resIds1, resIds21 and resIds106.
     */
    public static int[] resIds11 = new int[] {
        16842964,
        16843919,
        16844096,
        2130968912,
        2130968936,
        2130969165,
        2130969166,
        2130969436,
    };

    /**
     * 2130969432 is absent between 2130969431 and 2130969433, so these values are close but not
     * consecutive.
     */
    public static int[] resIds12 = new int[] {
        2130969430,
        2130969431,
        2130969433,
        2130969434,
    };

    /**
     * Two consecutive upper-band values.
     */
    public static int[] resIds13 = new int[] {
        2130969162,
        2130969163,
    };

    /**
     * 16843033, then three upper-band values.
     */
    public static int[] resIds14 = new int[] {
        16843033,
        2130969421,
        2130969556,
        2130969557,
    };

    /**
     * 16843074, then the consecutive values 2130969549 to 2130969551.
     */
    public static int[] resIds15 = new int[] {
        16843074,
        2130969549,
        2130969550,
        2130969551,
    };

    /**
     * Seven lower-band entries. 16843117 to 16843120 are consecutive.
     */
    public static int[] resIds16 = new int[] {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667,
    };

    /**
     * 21 entries, with only one lower-band value, 16842804. It also holds all four upper-band
     * values of resIds116.
     */
    public static int[] resIds17 = new int[] {
        16842804,
        2130968639,
        2130968640,
        2130968641,
        2130968642,
        2130968643,
        2130968894,
        2130968895,
        2130968896,
        2130968897,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968969,
        2130968991,
        2130969000,
        2130969092,
        2130969168,
        2130969493,
        2130969527,
    };

    /**
     * The longest array, at 125 entries, so its valid indices run from 0 to 124. It starts with
     * two lower-band values and then holds the smallest upper-band value, 2130968578. It ends with
     * the run 2130969619 to 2130969628.
     */
    public static int[] resIds18 = new int[] {
        16842839,
        16842926,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968592,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968614,
        2130968617,
        2130968618,
        2130968619,
        2130968620,
        2130968638,
        2130968678,
        2130968695,
        2130968696,
        2130968697,
        2130968698,
        2130968699,
        2130968705,
        2130968706,
        2130968730,
        2130968739,
        2130968785,
        2130968786,
        2130968787,
        2130968788,
        2130968789,
        2130968790,
        2130968791,
        2130968798,
        2130968799,
        2130968806,
        2130968831,
        2130968875,
        2130968880,
        2130968881,
        2130968887,
        2130968889,
        2130968904,
        2130968905,
        2130968908,
        2130968909,
        2130968911,
        2130969024,
        2130969042,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969279,
        2130969280,
        2130969281,
        2130969303,
        2130969305,
        2130969331,
        2130969333,
        2130969334,
        2130969335,
        2130969358,
        2130969363,
        2130969365,
        2130969366,
        2130969414,
        2130969415,
        2130969458,
        2130969504,
        2130969506,
        2130969507,
        2130969508,
        2130969510,
        2130969511,
        2130969512,
        2130969513,
        2130969521,
        2130969522,
        2130969570,
        2130969571,
        2130969572,
        2130969573,
        2130969604,
        2130969619,
        2130969620,
        2130969621,
        2130969622,
        2130969623,
        2130969624,
        2130969625,
        2130969626,
        2130969627,
        2130969628,
    };

    /**
     * Seven upper-band entries.
     */
    public static int[] resIds19 = new int[] {
        2130968646,
        2130968656,
        2130968658,
        2130969026,
        2130969219,
        2130969259,
        2130969603,
    };

    /**
     * 16843065, then eight upper-band values. 2130969580 also appears in resIds104.
     */
    public static int[] resIds20 = new int[] {
        16843065,
        2130969016,
        2130969049,
        2130969230,
        2130969381,
        2130969383,
        2130969580,
        2130969583,
        2130969585,
    };

    /**
     * 2130968947 to 2130968951 are consecutive, and the last three entries equal all of resIds54.
     */
    public static int[] resIds21 = new int[] {
        2130968654,
        2130968912,
        2130968947,
        2130968948,
        2130968949,
        2130968950,
        2130968951,
        2130969019,
        2130969273,
        2130969275,
        2130969276,
    };

    /**
     * Its first two values, 2130968654 and 2130968912, are the same as in resIds21.
     */
    public static int[] resIds22 = new int[] {
        2130968654,
        2130968912,
        2130969060,
        2130969063,
        2130969065,
        2130969066,
        2130969069,
        2130969081,
        2130969082,
        2130969083,
        2130969091,
        2130969226,
    };

    /**
     * 16843840, then twelve upper-band values that end with the pair held by resIds75.
     */
    public static int[] resIds23 = new int[] {
        16843840,
        2130968654,
        2130968665,
        2130968666,
        2130968667,
        2130968668,
        2130968669,
        2130968671,
        2130968672,
        2130968673,
        2130969006,
        2130969374,
        2130969377,
    };

    /**
     * A single upper-band entry.
     */
    public static int[] resIds24 = new int[] {
        2130968624,
    };

    /**
     * The lower-band pair 16843071 and 16843072, then upper-band values grouped near 2130968710
     * and 2130968822.
     */
    public static int[] resIds25 = new int[] {
        16843071,
        16843072,
        2130968710,
        2130968711,
        2130968712,
        2130968714,
        2130968715,
        2130968716,
        2130968822,
        2130968823,
        2130968825,
        2130968826,
        2130968828,
    };

    /**
     * 42 entries: seven lower-band values, then 35 upper-band ones, including the run 2130968770
     * to 2130968776.
     */
    public static int[] resIds26 = new int[] {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968733,
        2130968734,
        2130968737,
        2130968738,
        2130968740,
        2130968741,
        2130968742,
        2130968744,
        2130968745,
        2130968746,
        2130968747,
        2130968748,
        2130968749,
        2130968750,
        2130968755,
        2130968756,
        2130968757,
        2130968759,
        2130968770,
        2130968771,
        2130968772,
        2130968773,
        2130968774,
        2130968775,
        2130968776,
        2130968925,
        2130969017,
        2130969029,
        2130969034,
        2130969346,
        2130969374,
        2130969377,
        2130969385,
        2130969523,
        2130969532,
    };

    /**
     * Its values 2130969367 and 2130969394 are also the last two entries of resIds69.
     */
    public static int[] resIds27 = new int[] {
        2130968732,
        2130968751,
        2130968752,
        2130968753,
        2130969367,
        2130969392,
        2130969394,
    };

    /**
     * Three upper-band entries.
     */
    public static int[] resIds28 = new int[] {
        2130969050,
        2130969052,
        2130969053,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds29 = new int[] {
        2130968766,
        2130968769,
    };

    /**
     * The middle value, 2130969211, is the only entry of resIds95.
     */
    public static int[] resIds30 = new int[] {
        2130968767,
        2130969211,
        2130969368,
    };

    /**
     * 17 upper-band entries, with the run 2130968938 to 2130968944.
     */
    public static int[] resIds31 = new int[] {
        2130968781,
        2130968782,
        2130968829,
        2130968938,
        2130968939,
        2130968940,
        2130968941,
        2130968942,
        2130968943,
        2130968944,
        2130969222,
        2130969353,
        2130969355,
        2130969438,
        2130969558,
        2130969559,
        2130969569,
    };

    /**
     * Two consecutive upper-band values.
     */
    public static int[] resIds32 = new int[] {
        2130969100,
        2130969101,
    };

    /**
     * 16844359 is the largest lower-band value in any array here.
     */
    public static int[] resIds33 = new int[] {
        16843173,
        16843551,
        16844359,
        2130968625,
        2130969088,
    };

    /**
     * 2130968708 is also the first entry of resIds73 and resIds74.
     */
    public static int[] resIds34 = new int[] {
        16843015,
        2130968700,
        2130968708,
        2130968709,
    };

    /**
     * 123 entries: 27 lower-band values, then 96 upper-band ones, including 2130969102 to
     * 2130969147 with no gaps (46 values).
     */
    public static int[] resIds35 = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968629,
        2130968630,
        2130968660,
        2130968661,
        2130968662,
        2130968728,
        2130968811,
        2130968812,
        2130968893,
        2130968971,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130968977,
        2130968978,
        2130968979,
        2130968980,
        2130968981,
        2130968982,
        2130968983,
        2130968985,
        2130968986,
        2130968987,
        2130968988,
        2130968989,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969112,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969123,
        2130969124,
        2130969125,
        2130969126,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969160,
        2130969164,
        2130969243,
        2130969244,
        2130969287,
        2130969295,
        2130969301,
        2130969325,
        2130969326,
        2130969327,
        2130969588,
        2130969590,
        2130969592,
        2130969609,
    };

    /**
     * 109 entries. It overlaps resIds35 heavily but is not a subset of it: it adds 16842965 to
     * 16842969 and 2130969161, and it lacks 16842960.
     */
    public static int[] resIds36 = new int[] {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968660,
        2130968661,
        2130968662,
        2130968728,
        2130968808,
        2130968811,
        2130968812,
        2130968971,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130968977,
        2130968978,
        2130968979,
        2130968980,
        2130968981,
        2130968982,
        2130968983,
        2130968985,
        2130968986,
        2130968987,
        2130968988,
        2130968989,
        2130969094,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969112,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969123,
        2130969124,
        2130969125,
        2130969126,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969160,
        2130969161,
        2130969164,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds37 = new int[] {
        2130968814,
        2130969300,
    };

    /**
     * 120 entries. Compared with resIds35, it adds 16843189, 16843190 and 2130968874, and it omits
     * 2130969120 and 2130969143.
     */
    public static int[] resIds38 = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968629,
        2130968630,
        2130968660,
        2130968661,
        2130968662,
        2130968728,
        2130968811,
        2130968812,
        2130968874,
        2130968893,
        2130968971,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130968977,
        2130968978,
        2130968979,
        2130968980,
        2130968981,
        2130968982,
        2130968983,
        2130968985,
        2130968986,
        2130968987,
        2130968988,
        2130968989,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969112,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969121,
        2130969122,
        2130969123,
        2130969124,
        2130969125,
        2130969126,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969160,
        2130969164,
        2130969243,
        2130969244,
        2130969287,
        2130969295,
        2130969301,
        2130969327,
        2130969590,
        2130969592,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds39 = new int[] {
        2130969087,
        2130969435,
    };

    /**
     * The value of resIds2, then six upper-band values.
     */
    public static int[] resIds40 = new int[] {
        16842931,
        2130969097,
        2130969098,
        2130969099,
        2130969148,
        2130969158,
        2130969159,
    };

    /**
     * Two consecutive runs that skip 2130968859, a value that resIds1 does hold.
     */
    public static int[] resIds41 = new int[] {
        2130968637,
        2130968853,
        2130968854,
        2130968855,
        2130968856,
        2130968857,
        2130968858,
        2130968860,
        2130968861,
        2130968862,
        2130969227,
    };

    /**
     * Eight upper-band entries.
     */
    public static int[] resIds42 = new int[] {
        2130968635,
        2130968636,
        2130968659,
        2130968784,
        2130968898,
        2130969005,
        2130969413,
        2130969537,
    };

    /**
     * 2130969017 and 2130969385 also appear in resIds26 and resIds45.
     */
    public static int[] resIds43 = new int[] {
        2130968780,
        2130968912,
        2130968945,
        2130969017,
        2130969385,
        2130969390,
    };

    /**
     * Its first value is the only entry of resIds46.
     */
    public static int[] resIds44 = new int[] {
        2130968663,
        2130968664,
    };

    /**
     * 16842766, then 16 upper-band values.
     */
    public static int[] resIds45 = new int[] {
        16842766,
        2130968654,
        2130968655,
        2130968677,
        2130968912,
        2130968925,
        2130968952,
        2130968953,
        2130969017,
        2130969027,
        2130969221,
        2130969321,
        2130969346,
        2130969374,
        2130969377,
        2130969385,
        2130969599,
    };

    /**
     * The same value as the first entry of resIds44, but held in its own array.
     */
    public static int[] resIds46 = new int[] {
        2130968663,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds47 = new int[] {
        2130969077,
        2130969169,
    };

    /**
     * Seven consecutive values, so entry i equals 2130968992 + i for i from 0 to 6. For example,
     * index 6 gives 2130968998.
     */
    public static int[] resIds48 = new int[] {
        2130968992,
        2130968993,
        2130968994,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
    };

    /**
     * Five lower-band entries, then five upper-band ones. 2130969000 also appears in resIds17 and
     * resIds116.
     */
    public static int[] resIds49 = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968990,
        2130968999,
        2130969000,
        2130969001,
        2130969597,
    };

    /**
     * Two lower-band entries, then 2130969002.
     */
    public static int[] resIds50 = new int[] {
        16843017,
        16843264,
        2130969002,
    };

    /**
     * Twelve entries, all in the lower band.
     */
    public static int[] resIds51 = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051,
    };

    /**
     * 16843173 also starts resIds33.
     */
    public static int[] resIds52 = new int[] {
        16843173,
        16844052,
    };

    /**
     * 2130969043 to 2130969046 are consecutive.
     */
    public static int[] resIds53 = new int[] {
        2130968627,
        2130968674,
        2130968694,
        2130968830,
        2130968850,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969271,
        2130969348,
        2130969349,
        2130969351,
        2130969611,
    };

    /**
     * The same values as the last three entries of resIds21, stored as a separate array.
     */
    public static int[] resIds54 = new int[] {
        2130969273,
        2130969275,
        2130969276,
    };

    /**
     * The ten consecutive values 16843551 to 16843560, two more lower-band values, then seven
     * upper-band ones.
     */
    public static int[] resIds55 = new int[] {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968852,
        2130969004,
        2130969243,
        2130969245,
        2130969588,
        2130969590,
        2130969592,
    };

    /**
     * The first 16 entries match resIds58 exactly. This array ends with 2130969613 to 2130969617.
     */
    public static int[] resIds56 = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968852,
        2130969004,
        2130969243,
        2130969245,
        2130969590,
        2130969592,
        2130969613,
        2130969614,
        2130969615,
        2130969616,
        2130969617,
    };

    /**
     * Twelve upper-band entries, with 2130969289 to 2130969292 consecutive.
     */
    public static int[] resIds57 = new int[] {
        2130968852,
        2130968893,
        2130969004,
        2130969085,
        2130969245,
        2130969287,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969395,
        2130969590,
    };

    /**
     * The same length as resIds56. After the 16 shared entries it ends with 2130969612 to
     * 2130969616.
     */
    public static int[] resIds58 = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968852,
        2130969004,
        2130969243,
        2130969245,
        2130969590,
        2130969592,
        2130969612,
        2130969613,
        2130969614,
        2130969615,
        2130969616,
    };

    /**
     * Three runs of three: 2130969245 to 2130969247, 2130969594 to 2130969596, and 2130969606 to
     * 2130969608.
     */
    public static int[] resIds59 = new int[] {
        2130969004,
        2130969245,
        2130969246,
        2130969247,
        2130969261,
        2130969263,
        2130969264,
        2130969594,
        2130969595,
        2130969596,
        2130969606,
        2130969607,
        2130969608,
    };

    /**
     * 75 entries. Its run from 2130969102 to 2130969157 skips 2130969136 and 2130969148.
     */
    public static int[] resIds60 = new int[] {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968660,
        2130968661,
        2130968662,
        2130968728,
        2130968811,
        2130968812,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969112,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969123,
        2130969124,
        2130969125,
        2130969126,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969160,
        2130969164,
        2130969220,
        2130969224,
        2130969229,
        2130969233,
    };

    /**
     * Five lower-band entries, then four upper-band ones.
     */
    public static int[] resIds61 = new int[] {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968885,
        2130968888,
        2130969225,
        2130969384,
    };

    /**
     * Four lower-band entries, starting with the value of resIds2.
     */
    public static int[] resIds62 = new int[] {
        16842931,
        16842996,
        16842997,
        16843137,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds63 = new int[] {
        2130969047,
        2130969051,
    };

    /**
     * Two consecutive lower-band values.
     */
    public static int[] resIds64 = new int[] {
        16843436,
        16843437,
    };

    /**
     * Four consecutive values, 2130968647 to 2130968650.
     */
    public static int[] resIds65 = new int[] {
        2130968647,
        2130968648,
        2130968649,
        2130968650,
    };

    /**
     * Five consecutive values, so the last index, 4, holds 2130969188 + 4.
     */
    public static int[] resIds66 = new int[] {
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
    };

    /**
     * Its single value also appears in resIds101.
     */
    public static int[] resIds67 = new int[] {
        16843296,
    };

    /**
     * Six lower-band entries, then 15 upper-band ones.
     */
    public static int[] resIds68 = new int[] {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968654,
        2130968655,
        2130968838,
        2130968912,
        2130969028,
        2130969030,
        2130969031,
        2130969032,
        2130969035,
        2130969036,
        2130969346,
        2130969374,
        2130969377,
        2130969439,
        2130969440,
    };

    /**
     * Its last two values also appear in resIds27.
     */
    public static int[] resIds69 = new int[] {
        2130968731,
        2130969367,
        2130969394,
    };

    /**
     * Ends with 2130969631, the largest value in any array here.
     */
    public static int[] resIds70 = new int[] {
        16843277,
        2130968863,
        2130968864,
        2130968865,
        2130968866,
        2130969258,
        2130969332,
        2130969629,
        2130969630,
        2130969631,
    };

    /**
     * Begins with 16843191 to 16843194, the same run as in resIds68.
     */
    public static int[] resIds71 = new int[] {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969061,
        2130969070,
        2130969071,
        2130969078,
        2130969079,
        2130969083,
    };

    /**
     * 16843237, then eleven upper-band values.
     */
    public static int[] resIds72 = new int[] {
        16843237,
        2130968713,
        2130968733,
        2130968735,
        2130968736,
        2130968737,
        2130969346,
        2130969374,
        2130969377,
        2130969432,
        2130969439,
        2130969440,
    };

    /**
     * Same contents as resIds74, but a separate array object.
     */
    public static int[] resIds73 = new int[] {
        2130968708,
        2130969600,
    };

    /**
     * Its second value is the only entry of resIds113.
     */
    public static int[] resIds74 = new int[] {
        2130968708,
        2130969600,
    };

    /**
     * This pair also appears in resIds23, resIds26, resIds45, resIds68, resIds72, resIds89,
     * resIds103 and resIds118.
     */
    public static int[] resIds75 = new int[] {
        2130969374,
        2130969377,
    };

    /**
     * Its last two values match the last two of resIds77.
     */
    public static int[] resIds76 = new int[] {
        16843958,
        16844159,
        2130969168,
    };

    /**
     * 16842804 also opens resIds16, resIds17, resIds26, resIds119 and resIds121.
     */
    public static int[] resIds77 = new int[] {
        16842804,
        16844159,
        2130969168,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds78 = new int[] {
        2130968768,
        2130969086,
    };

    /**
     * A single upper-band entry.
     */
    public static int[] resIds79 = new int[] {
        2130969252,
    };

    /**
     * Six lower-band entries.
     */
    public static int[] resIds80 = new int[] {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232,
    };

    /**
     * 13 lower-band entries, then ten upper-band ones.
     */
    public static int[] resIds81 = new int[] {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968591,
        2130968609,
        2130968611,
        2130968626,
        2130968815,
        2130969035,
        2130969036,
        2130969260,
        2130969382,
        2130969575,
    };

    /**
     * 16842926, then 16843052 to 16843057, then two upper-band values.
     */
    public static int[] resIds82 = new int[] {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969320,
        2130969441,
    };

    /**
     * Six consecutive values, 2130969234 to 2130969239.
     */
    public static int[] resIds83 = new int[] {
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
    };

    /**
     * 2130969325 to 2130969327 also appear in resIds35.
     */
    public static int[] resIds84 = new int[] {
        2130968629,
        2130968630,
        2130968893,
        2130969242,
        2130969244,
        2130969287,
        2130969325,
        2130969326,
        2130969327,
        2130969590,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds85 = new int[] {
        2130969262,
        2130969265,
    };

    /**
     * Six upper-band entries.
     */
    public static int[] resIds86 = new int[] {
        2130968633,
        2130968851,
        2130969094,
        2130969240,
        2130969243,
        2130969386,
    };

    /**
     * 2130969095 also appears in resIds123.
     */
    public static int[] resIds87 = new int[] {
        2130968867,
        2130969095,
    };

    /**
     * Three consecutive upper-band values.
     */
    public static int[] resIds88 = new int[] {
        2130969490,
        2130969491,
        2130969492,
    };

    /**
     * Three lower-band entries, then 20 upper-band ones, with the run 2130969070 to 2130969076.
     */
    public static int[] resIds89 = new int[] {
        16842964,
        16842973,
        16843039,
        2130968912,
        2130969010,
        2130969060,
        2130969062,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969070,
        2130969071,
        2130969072,
        2130969073,
        2130969074,
        2130969075,
        2130969076,
        2130969080,
        2130969083,
        2130969226,
        2130969374,
        2130969377,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds90 = new int[] {
        2130968765,
        2130969489,
    };

    /**
     * Two runs of three, at 2130968890 and at 2130969576.
     */
    public static int[] resIds91 = new int[] {
        2130968890,
        2130968891,
        2130968892,
        2130969167,
        2130969216,
        2130969223,
        2130969248,
        2130969256,
        2130969267,
        2130969347,
        2130969576,
        2130969577,
        2130969578,
    };

    /**
     * Two lower-band entries, then 2130969270.
     */
    public static int[] resIds92 = new int[] {
        16843126,
        16843465,
        2130969270,
    };

    /**
     * A single upper-band entry.
     */
    public static int[] resIds93 = new int[] {
        2130969429,
    };

    /**
     * 2130969136 here is one of the values that resIds60 skips.
     */
    public static int[] resIds94 = new int[] {
        16842972,
        16843551,
        2130969136,
        2130969243,
        2130969609,
    };

    /**
     * Its value is also the middle entry of resIds30.
     */
    public static int[] resIds95 = new int[] {
        2130969211,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds96 = new int[] {
        2130969231,
        2130969602,
    };

    /**
     * Two upper-band entries.
     */
    public static int[] resIds97 = new int[] {
        2130969272,
        2130969278,
    };

    /**
     * Three lower-band entries, then nine upper-band ones.
     */
    public static int[] resIds98 = new int[] {
        16842948,
        16842987,
        16842993,
        2130968962,
        2130968963,
        2130968964,
        2130968965,
        2130968966,
        2130969096,
        2130969345,
        2130969400,
        2130969422,
    };

    /**
     * A single upper-band entry.
     */
    public static int[] resIds99 = new int[] {
        2130969056,
    };

    /**
     * A single upper-band entry.
     */
    public static int[] resIds100 = new int[] {
        2130968670,
    };

    /**
     * Four lower-band entries, including the value of resIds67, then 13 upper-band ones.
     */
    public static int[] resIds101 = new int[] {
        16842970,
        16843039,
        16843296,
        16843364,
        2130968770,
        2130968807,
        2130968868,
        2130969007,
        2130969037,
        2130969093,
        2130969328,
        2130969329,
        2130969356,
        2130969357,
        2130969442,
        2130969450,
        2130969610,
    };

    /**
     * Spans 2130968833 to 2130968843 but lacks 2130968838.
     */
    public static int[] resIds102 = new int[] {
        2130968833,
        2130968834,
        2130968835,
        2130968836,
        2130968837,
        2130968839,
        2130968840,
        2130968841,
        2130968842,
        2130968843,
    };

    /**
     * 2130968822 to 2130968828, then the last four values of resIds68.
     */
    public static int[] resIds103 = new int[] {
        2130968822,
        2130968823,
        2130968824,
        2130968825,
        2130968826,
        2130968827,
        2130968828,
        2130969374,
        2130969377,
        2130969439,
        2130969440,
    };

    /**
     * Five lower-band entries, then 17 upper-band ones.
     */
    public static int[] resIds104 = new int[] {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969008,
        2130969009,
        2130969089,
        2130969090,
        2130969538,
        2130969539,
        2130969540,
        2130969541,
        2130969542,
        2130969546,
        2130969547,
        2130969548,
        2130969552,
        2130969580,
        2130969581,
        2130969582,
        2130969584,
    };

    /**
     * Three consecutive upper-band values.
     */
    public static int[] resIds105 = new int[] {
        2130969397,
        2130969398,
        2130969399,
    };

    /**
     * 16843039, then seven upper-band values.
     */
    public static int[] resIds106 = new int[] {
        16843039,
        2130968610,
        2130968631,
        2130968651,
        2130968654,
        2130968655,
        2130968912,
        2130969217,
    };

    /**
     * 2130969304 also appears in resIds1 and resIds120.
     */
    public static int[] resIds107 = new int[] {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969304,
    };

    /**
     * 2130968813 also starts resIds124.
     */
    public static int[] resIds108 = new int[] {
        16842960,
        2130968813,
    };

    /**
     * Equal in value and order to resIds8, but its own array.
     */
    public static int[] resIds109 = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };

    /**
     * Also found in resIds9 and resIds10.
     */
    public static int[] resIds110 = new int[] {
        16843161,
    };

    /**
     * A single upper-band entry.
     */
    public static int[] resIds111 = new int[] {
        2130968869,
    };

    /**
     * Three lower-band entries, then eleven upper-band ones.
     */
    public static int[] resIds112 = new int[] {
        16843044,
        16843045,
        16843074,
        2130969388,
        2130969420,
        2130969454,
        2130969455,
        2130969459,
        2130969543,
        2130969544,
        2130969545,
        2130969579,
        2130969586,
        2130969587,
    };

    /**
     * Also the second value of resIds73 and resIds74.
     */
    public static int[] resIds113 = new int[] {
        2130969600,
    };

    /**
     * Three entries, all lower-band.
     */
    public static int[] resIds114 = new int[] {
        16842754,
        16842994,
        16843087,
    };

    /**
     * Spans 2130969462 to 2130969488 and lacks only 2130969485. From index 23 on, each entry
     * equals 2130969463 plus its index; for example, index 25 gives 2130969488.
     */
    public static int[] resIds115 = new int[] {
        2130969462,
        2130969463,
        2130969464,
        2130969465,
        2130969466,
        2130969467,
        2130969468,
        2130969469,
        2130969470,
        2130969471,
        2130969472,
        2130969473,
        2130969474,
        2130969475,
        2130969476,
        2130969477,
        2130969478,
        2130969479,
        2130969480,
        2130969481,
        2130969482,
        2130969483,
        2130969484,
        2130969486,
        2130969487,
        2130969488,
    };

    /**
     * Twelve lower-band entries, then four upper-band ones, all of which resIds17 holds.
     */
    public static int[] resIds116 = new int[] {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130968991,
        2130969000,
        2130969493,
        2130969527,
    };

    /**
     * A single upper-band entry.
     */
    public static int[] resIds117 = new int[] {
        2130969525,
    };

    /**
     * 63 entries, mostly short runs such as 2130968683 to 2130968693.
     */
    public static int[] resIds118 = new int[] {
        16842766,
        16842906,
        16843088,
        2130968683,
        2130968684,
        2130968685,
        2130968686,
        2130968687,
        2130968688,
        2130968689,
        2130968690,
        2130968691,
        2130968692,
        2130968693,
        2130968844,
        2130968845,
        2130968846,
        2130968847,
        2130968848,
        2130968849,
        2130968917,
        2130968918,
        2130968919,
        2130968920,
        2130968921,
        2130968922,
        2130968928,
        2130968929,
        2130968930,
        2130968931,
        2130968932,
        2130968933,
        2130968934,
        2130968937,
        2130969012,
        2130969013,
        2130969014,
        2130969015,
        2130969020,
        2130969021,
        2130969022,
        2130969023,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969297,
        2130969298,
        2130969299,
        2130969317,
        2130969318,
        2130969319,
        2130969374,
        2130969377,
        2130969424,
        2130969425,
        2130969426,
        2130969427,
        2130969428,
        2130969447,
        2130969448,
        2130969449,
    };

    /**
     * 16842804, then a consecutive pair.
     */
    public static int[] resIds119 = new int[] {
        16842804,
        2130968923,
        2130968924,
    };

    /**
     * Two lower-band entries, then 28 upper-band ones.
     */
    public static int[] resIds120 = new int[] {
        16842927,
        16843072,
        2130968701,
        2130968778,
        2130968779,
        2130968816,
        2130968817,
        2130968818,
        2130968819,
        2130968820,
        2130968821,
        2130969186,
        2130969187,
        2130969218,
        2130969226,
        2130969250,
        2130969251,
        2130969304,
        2130969443,
        2130969444,
        2130969445,
        2130969558,
        2130969560,
        2130969561,
        2130969562,
        2130969563,
        2130969564,
        2130969565,
        2130969566,
        2130969567,
    };

    /**
     * Six lower-band entries, then 2130968654.
     */
    public static int[] resIds121 = new int[] {
        16842804,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968654,
    };

    /**
     * 16843552 to 16843560, two more lower-band values, then 2130969588.
     */
    public static int[] resIds122 = new int[] {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969588,
    };

    /**
     * 16842960, then ten upper-band values.
     */
    public static int[] resIds123 = new int[] {
        16842960,
        2130968644,
        2130968809,
        2130968810,
        2130968907,
        2130969095,
        2130969241,
        2130969287,
        2130969423,
        2130969589,
        2130969591,
    };

    /**
     * 2130968813, then 2130969341 to 2130969344.
     */
    public static int[] resIds124 = new int[] {
        2130968813,
        2130969341,
        2130969342,
        2130969343,
        2130969344,
    };

    /**
     * Starts with 16842752, the smallest value in any array here.
     */
    public static int[] resIds125 = new int[] {
        16842752,
        16842970,
        2130969274,
        2130969277,
        2130969535,
    };

    /**
     * 16842964, then a consecutive pair.
     */
    public static int[] resIds126 = new int[] {
        16842964,
        2130968654,
        2130968655,
    };

    /**
     * This value also opens resIds35, resIds36, resIds38, resIds60 and resIds98.
     */
    public static int[] resIds127 = new int[] {
        16842948,
    };

    /**
     * Three lower-band entries. The length is fixed at 3, though the non-final field may later
     * refer to another array.
     */
    public static int[] resIds128 = new int[] {
        16842960,
        16842994,
        16842995,
    };
}
