/*
 * Holds the preference key string that the settings screen compares changed keys against.
 */
package app.prefs;

public class PrefKeys {

    public static String NIGHT_MODE_KEY = "nightMode";
}
