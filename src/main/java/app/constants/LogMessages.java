/*
 * Holds one public, non-final static string, the asterisk character.
 */
package app.constants;

public class LogMessages {

    public static String MULTIPLY_OPERATOR = "*";
}
