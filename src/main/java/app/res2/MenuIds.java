/*
 * One integer menu id, held in a public, non-final static field.
 */
package app.res2;

public final class MenuIds {

    public static int MENU_ID = 2131820772;
}
