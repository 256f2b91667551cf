/*
 * One integer style id, held in a public, non-final static field.
 */
package app.res2;

public final class StyleIds {

    public static int STYLE_ID = 2130968717;
}
