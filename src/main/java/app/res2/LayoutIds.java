/*
 * Two integer layout ids, held in public, non-final static fields.
 */
package app.res2;

public final class LayoutIds {

    public static int FIRST_LAYOUT_ID = 2131099693;
    public static int SECOND_LAYOUT_ID = 2131099694;
}
