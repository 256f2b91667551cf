/*
 * Central table of string literals reused elsewhere: keys and parameter names, reflective member
 * names, JVM method descriptors, and error and format messages. The fields are public static but
 * not final, so any code can reassign them and every later reader sees the change.
 */
package app.constants;

public class StringConstants {
    /**
     * this$0 is the name javac gives the synthetic field that holds an inner class's enclosing
     * instance.
     */
    public static String outerThisNameKey = "this$0";
    public static String nameKey = "name";
    public static String newOwnerKey = "newOwner";
    public static String getAllValueArgumentsName = "getAllValueArguments";
    public static String capabilityKey = "capability";
    /**
     * Message naming the broken ordering of a sub-range, for when the end index comes before the
     * start index.
     */
    public static String rangeErrorMessage = "toIndex < fromIndex";
    public static String currentKey = "current";
    public static String isInlineClassParam = "$this$isInlineClass";
    public static String zzdKey = "zzd";
    public static String lastCancelAllTimeKey = "last_cancel_all_time_ms";
    /**
     * Begins with a space so it can be appended straight after another value without extra
     * formatting.
     */
    public static String requestTimeSuffix = " requestTimeMs";
    public static String getterMethodKey = "getterMethod";
    public static String getProjectionKindName = "getProjectionKind";
    public static String hashSeparator = " #";
    public static String messageKey = "message";
    public static String createRequestError = "Unable to create request.";
    public static String headersKey = "headers";
    public static String conditionSuffix = " condition. It's not supposed to end with success";
    /**
     * Format string for String.format with three %s slots, filled in order with the parameter
     * name, then the class and the method that declares it.
     */
    public static String notNullArgumentMessage = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    public static String kindKey = "kind";
    /**
     * Closes a JVM method descriptor: the right parenthesis ends the parameter list and V marks a
     * void return.
     */
    public static String voidDescriptorSuffix = ")V";
    public static String portRangeError = "; port is out of range";
    public static String cyclesErrorPrefix = "WorkContinuation has cycles (";
    public static String classDataFinderName = "classDataFinder";
    public static String itName = "it";
    public static String createAndBindFakeOverrideName = "createAndBindFakeOverride";
    public static String invalidationTrackerError = "Cannot run invalidation tracker. Is the db closed?";
    public static String itemTagDrawableError = ": <item> tag requires a 'drawable' attribute or child tag defining a drawable";
    public static String parametersKey = "parameters";
    /**
     * JVM method descriptor: getConstructors takes no parameters and returns a
     * java.util.Collection, which descriptors write as L, the slashed class name and a semicolon.
     */
    public static String getConstructorsDescriptor = "getConstructors()Ljava/util/Collection;";
    public static String thisParamName = "<this>";
    public static String foregroundServiceError = "Unable to start foreground service";
    /**
     * Has three %s slots, so the formatting call must supply three arguments.
     */
    public static String duplicateBindingError = "Duplicate binding with the same ServiceConnection: %s, %s, %s.";
    public static String logSourceNameKey = "logSourceName";
    public static String classDescriptorKey = "classDescriptor";
    public static String tlsVersionNullMessage = "tlsVersion == null";
    public static String enhancedNullabilityName = "kotlin.jvm.internal.EnhancedNullability";
    public static String getSealedSubclassesName = "getSealedSubclasses";
    public static String queryKey = "query";
    public static String colonSeparator = ":";
    public static String returnedTransitionText = " returned Transition ";
    public static String jsonAdapterLongName = "JsonAdapter(Long)";
    public static String callableMemberDescriptorKey = "callableMemberDescriptor";
    public static String constructorKindKey = "constructor.kind";
    /**
     * Newline, three spaces and an asterisk, the prefix of a continuation line in a block doc
     * comment.
     */
    public static String docLinePrefix = "\n   * ";
    public static String errorCodeKey = "errorCode";
    public static String superCallDefaultArgsError = "Super calls with default arguments not supported in this target, function: findClassAndLoadMemberAnnotations";
    public static String iconTypePrefix = "Icon(typ=";
    public static String starSeparator = "*";
    public static String newVisibilityKey = "newVisibility";
    public static String xmlParseErrorPrefix = "Failed to parse xml resource ";
    public static String methodNameKey = "methodName";
    public static String providesNullReturnError = "Cannot return null from a non-@Nullable @Provides method";
    public static String optionsMethodName = "OPTIONS";
    public static String componentsKey = "components";
    /**
     * Descriptor for equalsIgnoreCase taking one java.lang.String and returning boolean, which
     * descriptors write as Z.
     */
    public static String equalsIgnoreCaseDescriptor = "equalsIgnoreCase(Ljava/lang/String;)Z";
}
