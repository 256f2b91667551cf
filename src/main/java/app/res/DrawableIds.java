/*
 * Holds int ids named by their hex value; for example, res_7f020018 is 2130837528.
 */
package app.res;

public final class DrawableIds {
    public static int res_7f020001 = 2130837505;
    public static int res_7f020002 = 2130837506;
    public static int res_7f020018 = 2130837528;
    public static int res_7f020019 = 2130837529;
}
