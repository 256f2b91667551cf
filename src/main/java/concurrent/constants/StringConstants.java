/*
 * Holds keys, names, messages, action names and one regex as public static String fields that
 * other code reads by reference. The fields are not final, so any code can reassign one, and every
 * later reader sees the new text.
 */
package concurrent.constants;

public class StringConstants {

    /**
     * nameKey and nameField hold the same text "name".
     */
    public static String nameKey = "name";

    public static String inDirection = "IN";

    public static String batteryChargingProxyKey = "KEY_BATTERY_CHARGING_PROXY_ENABLED";

    public static String holderKey = "holder";

    public static String propertySetterDescriptorImplName = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";

    /**
     * databaseName and dbKey are identical literals; Java interns them, so they start as the same
     * object.
     */
    public static String databaseName = "db";

    public static String dbKey = "db";

    public static String utf8UnsupportedMessage = "UTF-8 not supported.";

    public static String javaResolverCacheEmpty = "JavaResolverCache.EMPTY";

    /**
     * Same text as thisReceiverName; both begin as one interned object.
     */
    public static String thisParameterName = "<this>";

    public static String actionStopForeground = "ACTION_STOP_FOREGROUND";

    public static String suggestText1Column = "suggest_text_1";

    public static String startAction = "START";

    public static String itemDecorationsInvalidateMessage = "Cannot invalidate item decorations during a scroll or layout";

    /**
     * Starts with a comma and space so that appending it after a value reads, for example, "x,
     * mState=3".
     */
    public static String mStateSeparator = ", mState=";

    public static String computeTypeName = "computeType";

    /**
     * Closing parenthesis followed by a space, for text that continues after it.
     */
    public static String closeParenSpace = ") ";

    public static String leftDirection = "LEFT";

    public static String superCallDefaultArgsMessage = "Super calls with default arguments not supported in this target, function: incrementUseCount";

    public static String unboundSuffix = " unbound";

    public static String callName = "call";

    public static String editTextPreferenceTextKey = "EditTextPreferenceDialogFragment.text";

    public static String jClassName = "jClass";

    public static String enumListKey = "ENUM_LIST";

    /**
     * Begins mid-expression with no opening parenthesis, so a comparison must use exactly this
     * fragment.
     */
    public static String toLowerCaseSuffix = "this as java.lang.String).toLowerCase()";

    public static String classSimpleNameKey = "classSimpleName";

    public static String typeTableName = "typeTable";

    public static String protoName = "proto";

    /**
     * Same text as the platform's Intent.ACTION_BATTERY_OKAY action.
     */
    public static String batteryOkayAction = "android.intent.action.BATTERY_OKAY";

    public static String emptyTokenMessage = "BUG: empty/null token!";

    public static String requestName = "request";

    public static String nameField = "name";

    public static String isAccessibleReceiverName = "$this$isAccessible";

    public static String fqNameKey = "fqName";

    public static String succeededName = "succeeded";

    public static String visitArrayName = "visitArray";

    /**
     * Standard TLS cipher suite name string, matched exactly and case-sensitively.
     */
    public static String tlsCipherSuite = "TLS_ECDH_anon_WITH_AES_128_CBC_SHA";

    public static String ofSeparator = " of ";

    /**
     * Leading space and newline put the label on a new line when appended.
     */
    public static String viewHolder2Label = " \n View Holder 2:";

    public static String appIdKey = "com.google.app.id";

    public static String viewModelStoreOwnerKey = "owner.viewModelStore";

    public static String arrayName = "Array";

    public static String kFunctionName = "KFunction";

    public static String thisReceiverName = "<this>";

    public static String abstractModifier = "ABSTRACT";

    public static String upperRenderedName = "upperRendered";

    public static String signInRequiredStatus = "SIGN_IN_REQUIRED";

    public static String noSourceFileName = "SourceFile.NO_SOURCE_FILE";

    public static String newAnnotationsName = "newAnnotations";

    public static String embeddedSizeMessage = "CodedInputStream encountered an embedded string or message which claimed to have negative size.";

    public static String uptimeKey = "uptime_ms";

    /**
     * Regex matching text such as "<v#12>", where group 1 captures the digits "12".
     */
    public static String varNamePattern = "<v#(\\d+)>";

    public static String packageProtoName = "packageProto";

    public static String noMethodsCalledMessage = "No methods should be called on this descriptor. Only its presence matters";

    public static String platformTypeName = "kotlin.jvm.PlatformType";

    public static String keyName = "key";

    public static String aName = "a";

}
