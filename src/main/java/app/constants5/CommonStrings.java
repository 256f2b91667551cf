package app.constants5;

/**
 * Shared string constants.
 */
public class CommonStrings {
    /**
     * Every field here is public, static and not final, so any code can reassign it, and all later
     * readers then see the new text.
     */
    public static String addPrefix = "add: ";
    public static String substitutedValue = "substituted";
    public static String erasedUpperBoundName = "erasedUpperBound";
    /**
     * Holds the same text as signatureErrorsKey, but the two are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    public static String signatureErrorsName = "signatureErrors";
    public static String iconCompatName = "IconCompat";
    public static String substituteValue = "substitute";
    public static String memberValue = "member";
    public static String contentEncodingHeader = "Content-Encoding";

    /**
     * This is a JVM method descriptor: the empty parentheses mean no parameters, and the return
     * type is the object type written between L and the semicolon.
     */
    public static String annotationPolicyGetter = "getAnnotationArgumentsRenderingPolicy()Lorg/jetbrains/kotlin/renderer/AnnotationArgumentsRenderingPolicy;";

    public static String idKey = "id";

    /**
     * Holds the same single space as spaceChar, as an independent field.
     */
    public static String spaceSeparator = " ";

    public static String byClassIdCall ="JvmClassName.byClassId(classId)";

    public static String classValue = "class";

    public static String setterValue = "setter";

    /**
     * In date-format pattern letters this gives an abbreviated weekday, a two-digit day, an
     * abbreviated month and a four-digit year. It then gives a 24-hour time whose parts are joined
     * by hyphens rather than colons, followed by a time-zone name.
     */
    public static String dateFormatPattern = "EEE, dd-MMM-yyyy HH-mm-ss z";
    public static String mccMncKey = "mcc_mnc";
    public static String currencyColorsName = "currencyColors";
    public static String keepAliveValue = "keep-alive";
    public static String spaceChar = " ";
    public static String restoreSaveStateAddedPrefix = "restoreSaveState: added (";

    public static String closedValue = "closed";

    public static String newOwnerName = "newOwner";

    public static String setVisibilityName = "setVisibility";

    /**
     * Both this value and forSeparator include their own spaces, so pieces joined with them need
     * no extra padding.
     */
    public static String separatorComma = ", ";

    public static String stValue = "st";
    public static String eventIdKey = "event_id";
    public static String noAdapterMessage = "No adapter attached; skipping layout";

    public static String forSeparator = " for ";

    public static String doSubstituteName = "doSubstitute";

    public static String createSubstitutedCopyName = "createSubstitutedCopy";
    public static String failingClientIdKey = "failing_client_id";

    public static String signatureErrorsKey = "signatureErrors";

    public static String viewStubMessage = "ViewStub must have a non-null ViewGroup viewParent";

    public static String trueValue = "TRUE";

    public static String upperBoundName = "upperBound";

    public static String mutableListName = "MutableList";

    public static String fromValue = "from";

    public static String mapValue = "map";

    public static String pingSuffix = " ping";
    public static String newAnnotationsName = "newAnnotations";

    public static String postfixValue = "postfix";

    public static String tableNameKey = "tableName";

    /**
     * Holds the same text as stValue, as an independent field.
     */
    public static String FIRST_SUFFIX = "st";
}
