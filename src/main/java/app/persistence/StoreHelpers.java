/*
 * Static accessors that give the persistence package its defaults: a tag, the package name from a
 * Context, the schema version and a priority. Because the class is abstract, it cannot be
 * instantiated directly.
 */
package app.persistence;

import android.content.Context;

import common.strings.SharedStrings;

public abstract class StoreHelpers {

    static String getDefaultTag() {
        return SharedStrings.DEFAULT_TAG;
    }

    static String getPackageName(Context context) {
        return context.getPackageName();
    }

    static int getSchemaVersion() {
        return SchemaManager.SCHEMA_VERSION;
    }

    static StorePriority getDefaultPriority() {
        return StorePriority.DEFAULT;
    }
}
