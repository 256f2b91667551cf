/*
 * Groups shared string values in one class: message texts, keys, names, SQL fragments and a
 * regular expression. Each field is public static but not final, so any code can reassign it at
 * runtime, and every later reader then sees the new value.
 */
package app.constants3;

public class MessageStrings {

    public static String W_LABEL = "W";
    public static String SERVER_CLIENT_ID_KEY = "com.google.android.gms.signin.internal.serverClientId";
    public static String GET_PACKAGE_METHOD = "getPackage";
    public static String REVEAL_INFO_REQUIRED_MESSAGE = "Caller must set a non-null RevealInfo before calling this.";
    public static String TARGET_BYTES_NAME = "targetBytes";
    public static String THIS_PARAM_NAME = "<this>";
    /**
     * Ends with a plus sign and a space, so it is valid SQL only after an increment value and the
     * rest of the statement are appended to it.
     */
    public static String DROPPED_EVENTS_UPDATE_SQL = "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ";
    /**
     * Holds the same text as THIS_PARAM_NAME but is a separate field, so reassigning one leaves
     * the other unchanged.
     */
    public static String THIS_NAME = "<this>";
    public static String ROUTES_EXHAUSTED_MESSAGE = "exhausted all routes";
    public static String TYPE_PARAMETER_NAME = "TYPE_PARAMETER";
    /**
     * Captures one- or two-digit hours, minutes and seconds separated by colons, then consumes any
     * trailing non-digits; for example "9:05:30 pm" yields groups 9, 05 and 30.
     */
    public static String TIME_PATTERN = "(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*";
    public static String UINT_NAME = "UInt";
    public static String LAYOUT_INFLATER_SERVICE = "layout_inflater";
    public static String CLASS_NAME_KEY = "className";
    public static String SETTER_DESCRIPTOR_KEY = "setterDescriptor";
    public static String READ_ONLY_NAME = "READ_ONLY";
    public static String UNKNOWN_ORIGIN_PREFIX = "Unknown origin of ";
    public static String ARGUMENTS_KEY = "arguments";
    /**
     * Has two placeholders, bound in order: the backend name first, then the priority.
     */
    public static String BACKEND_PRIORITY_QUERY = "backend_name = ? and priority = ?";
    public static String DOT = ".";
    public static String WRITE_AHEAD_LOGGING_NAME = "WRITE_AHEAD_LOGGING";
    public static String INTEGER_LITERAL_MESSAGE = "Scope for integer literal type";
    public static String FQ_NAME_SHORT_EXPR = "fqName.shortName().asString()";
    public static String INITIAL_DELAY_KEY = "initial_delay";
    public static String CIPHER_SUITE_NULL_MESSAGE = "cipherSuite == null";
    public static String LOCATION_KEY = "location";
    public static String BUILDER_APPLY_EXPR = "StringBuilder().apply(builderAction).toString()";
    public static String SAVED_CONFIGS_KEY = "savedConfigs";
    public static String UNSAFE_FQ_NAME_EXPR = "fqNameSafe.toUnsafe()";
    public static String OFFLINE_ACCESS_REQUESTED_KEY = "com.google.android.gms.signin.internal.offlineAccessRequested";
    public static String OVERRIDE_MESSAGE = "This is supposed to be overridden by subclasses.";
    public static String CONTEXT_KEY = "context";
    public static String DIALOG_ICON_KEY = "PreferenceDialogFragment.icon";
    public static String ITEM_PARAM_NAME = "$item";
    public static String COLON = ":";
    public static String KOTLIN_CLASS_ANNOTATION = "kotlin.jvm.internal.KotlinClass";
    public static String INVOKE_NAME_EXPR = "Name.identifier(\"invoke\")";
    public static String LOCALIZED_MESSAGE_DESCRIPTOR = "getLocalizedMessage()Ljava/lang/String;";
    public static String WORK_SPEC_KEY = "workSpec";
    public static String GET_PREFIX = "get";
    /**
     * Ends with 0x, so it reads as a prefix for a hexadecimal value appended after it.
     */
    public static String HEX_PARSE_MESSAGE = "Expected leading [0-9a-fA-F] character but was 0x";
    public static String H_LETTER = "H";
    public static String ASKED_SURVEY_KEY = "asked_survey";
    public static String SSL_SOCKET_KEY = "sslSocket";
    public static String CHARSET_KEY = "charset";
    public static String GET_ALL_DEPENDENCY_MODULES_NAME = "getAllDependencyModules";
    public static String MEMBER_KEY = "member";
    public static String DEFAULT_PACKAGE_NAME = "default-package";
    /**
     * Format string with three %s slots filled in order: the parameter name, then two values
     * joined by a dot.
     */
    public static String NOT_NULL_PARAM_MESSAGE = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    public static String MAP_NAME = "Map";
    public static String NAME_KEY = "name";
    public static String CLOSE_PAREN = ")";
    public static String CLEARING_NON_CONFIG_MESSAGE = "Clearing non-config state for ";
    public static String IS_VISIBLE_NAME = "isVisible";
    public static String P_NAME = "p";
    public static String NON_COMMA_SEPARATOR = ",";
}
