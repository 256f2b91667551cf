/*
 * Groups static int values and int arrays of attribute ids for resource lookup; every field is
 * public and non-final, so any code can reassign it at runtime.
 */
package app.res.attrs;

public final class StyleableAttrs {
    /**
     * Left without an initializer, so it starts at the default 0; indexI and indexL start at 0 the
     * same way.
     */
    public static int indexBase;
    public static int valueOne = 1;
    public static int valueTwo = 2;
    public static int valueThree = 3;
    public static int valueFour = 4;
    public static int valueFive = 5;
    public static int indexI;
    public static int valueOneJ = 1;
    public static int indexL;
    public static int valueOneM = 1;
    public static int valueTwoN = 2;
    public static int valueThreeO = 3;
    public static int[] colorAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] sizeAttrs = {16842960, 16843161};
    public static int[] paddingAttrs = {16843161, 16843849, 16843850, 16843851};
    public static int[] textAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969088};
    public static int[] layoutAttrs = {2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998};
    public static int[] dimensionAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999, 2130969000, 2130969001, 2130969597};
    public static int[] shapeAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] stateAttrs = {16843173, 16844052};
    /**
     * Holds the same six ids in the same order as colorAttrs but is a separate array, so changing
     * the elements of one leaves the other untouched.
     */
    public static int[] drawableAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] indexAttrs = {16843161};
}
