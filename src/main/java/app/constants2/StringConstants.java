/*
 * Holds shared string literals as public static fields: keys, separators, message fragments, names
 * and one SQL update. The fields are not final, so they are not compile-time constants. Each use
 * reads the field at run time, and an assignment anywhere changes what every later reader gets.
 */
package app.constants2;

public class StringConstants {
    public static String pipeSeparator = "|";
    public static String annotationsKey = "annotations";
    public static String requiresChargingKey = "requires_charging";

    /**
     * Sets schedule_requested_at back to 0 only on rows where it is -1, the state is not 2, 3 or
     * 5, and interval_duration is non-zero. A row that fails any one condition keeps its value.
     * The leading newline and indentation belong to the string, and SQL treats them as plain
     * whitespace.
     */
    public static String resetScheduleRequestedSql =
            "\n" +
                    "    UPDATE workspec SET schedule_requested_at = 0\n" +
                    "    WHERE state NOT IN (2, 3, 5)\n" +
                    "        AND schedule_requested_at = -1\n" +
                    "        AND interval_duration <> 0\n" +
                    "    ";

    public static String fqNameKey = "fqName";
    public static String biConsumerName = "BiConsumer";
    public static String moduleDescriptorKey = "moduleDescriptor";
    /**
     * Starts with a closing quote and a space and has no final period, unlike quoteDotSuffix,
     * which is a quote followed by a period.
     */
    public static String cannotCombineSuffix = "' cannot be combined";
    public static String sealedClassSerializationError = "Cannot reflectively serialize sealed class ";
    public static String builtInsModuleKey = "builtInsModule";
    /**
     * Ends in a space, so a number appended right after it reads as a separate word.
     */
    public static String emptyRangeCoerceMessage = "Cannot coerce value to an empty range: maximum ";
    public static String translationYCurveUpwardsKey = "translationYCurveUpwards";
    public static String copyOfResultExpression = "copyOf(result, newSize)";
    public static String arrowSeparator = " -> ";
    public static String fragmentPrefix = "Fragment ";
    public static String varargsDefaultsMessage = "should not have varargs or parameters with default values";
    public static String suspendFunNullableAnyType = "suspendFunType.builtIns.nullableAnyType";
    public static String resolveAnnotationsReceiverName = "$this$resolveAnnotations";
    public static String emptyString = "";
    public static String colonSeparator = ": ";
    public static String classVisibilityKey = "classDescriptor.visibility";
    public static String spansStartKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_START_KEY";
    public static String thisReceiverName = "<this>";
    public static String sourceKey = "source";
    public static String fromCurrencyKey = "fromCurrency";
    public static String visibilitiesClassPath = "kotlin/reflect/jvm/internal/impl/descriptors/Visibilities";
    public static String objectKey = "object";
    public static String contextKey = "context";
    public static String currenciesKey = "currencies";
    public static String commaSeparator = ", ";
    public static String hostKey = "host";
    public static String openParen = "(";
    public static String activityRequestPrefix = "activity_rq#";
    public static String numberFqNameExpression = "FQ_NAMES.number";
    public static String successLabel = "Success";
    public static String comparableClassName = "java.lang.Comparable";

    public static String invalidDatabaseParentMessage = "Invalid database parent file, not a directory: ";
    public static String sourceName = "source";
    public static String p1Key = "p1";
    public static String quoteDotSuffix = "'.";
}
