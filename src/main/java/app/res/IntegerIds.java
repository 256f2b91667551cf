/*
 * Holds two int ids whose values equal the hex in their names.
 */
package app.res;

public final class IntegerIds {
    public static int res_7f0a0002 = 2131361794;
    public static int res_7f0a000f = 2131361807;
}
