/*
 * Holds shared string constants in one singleton: message prefixes, map or argument keys, type and
 * member names, and format patterns. Every field is a mutable @JvmField var, so Java code reads it
 * as a plain static field, and any caller can reassign it and change the text every other reader
 * sees. Prefix fields end in a space or separator, so callers can append the variable part
 * directly.
 */
package com.solvino.flip.fragments.graph.dd

object DdStrings {
    @JvmField var nonGenericArgsMessage = "Non-generic type has been queried for arguments: "
    @JvmField var stateKey = "_state"
    @JvmField var lazyClassScopeCastMessage = "null cannot be cast to non-null type org.jetbrains.kotlin.load.java.lazy.descriptors.LazyJavaClassMemberScope"
    @JvmField var nameResolverKey = "nameResolver"
    @JvmField var outVarianceName = "OUT_VARIANCE"
    @JvmField var copyKey = "copy"
    @JvmField var isMethodOfAnyName = "isMethodOfAny"
    @JvmField var valueParameterTypePath = "valueParameterDescriptor.type"
    @JvmField var typeKey = "type"
    @JvmField var externalConditionFailed = "External condition failed"
    @JvmField var declarationDescriptorKey = "declarationDescriptor"
    @JvmField var nameKey = "name"
    @JvmField var decKey = "dec"
    @JvmField var functionNamePath = "functionDescriptor.name"
    @JvmField var trueString = "true"
    @JvmField var listName = "List"
    /**
     * This holds the same text as listName but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var listClassName = "List"
    @JvmField var deviceKey = "device"
    @JvmField var classInitFailureMessage = "Class initialization cannot fail."
    /**
     * Formats one byte as two lowercase hex digits, so String.format(hexByteFormat, 10) gives
     * "0x0a".
     */
    @JvmField var hexByteFormat = "0x%02x"
    @JvmField var httpsScheme = "https"
    @JvmField var fragmentManagerName = "FragmentManager"
    @JvmField var requireContextCall = "requireContext()"
    @JvmField var outPrefix = "out "
    @JvmField var nothingTypePath = "typeParameter.builtIns.nothingType"
    @JvmField var setOverriddenDescriptorsName = "setOverriddenDescriptors"
    @JvmField var noPackageForAuthorityMessage = "No package found for authority: "
    @JvmField var http2ClassNameExpr = "Http2::class.java.name"
    @JvmField var interfaceOfMessage = " which is an interface of "
    @JvmField var newName = "New"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var targetVersionKey = "targetVersion"
    @JvmField var computeIfPresentName = "computeIfPresent"
    @JvmField var descKey = "desc"
    /**
     * Takes three %s values in order (parameter, class, method), so ("x", "A", "f") yields
     * "...parameter 'x' of A.f must not be null".
     */
    @JvmField var notNullArgumentMessage = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    /**
     * A member name followed by a JVM descriptor meaning no arguments and a boolean result.
     */
    @JvmField var getStartFromNameSignature = "getStartFromName()Z"
    @JvmField var packageFqNameKey = "packageFqName"
    @JvmField var stringTypeName = "STRING"
    @JvmField var stringKey = "string"
    @JvmField var threadPrefix = "Thread "
    @JvmField var getContributedVariablesName = "getContributedVariables"
    @JvmField var thisReceiverName = "<this>"
    @JvmField var thisCollectionLabel = "(this Collection)"
    @JvmField var tailrecName = "tailrec"
    /**
     * The backslash escapes the dollar sign, so the string holds a literal $this$size instead of a
     * template.
     */
    @JvmField var thisSizeParamName = "\$this\$size"
    @JvmField var logEventDroppedName = "logEventDropped"
    @JvmField var payloadKey = "payload"
    @JvmField var atPathPrefix = " at path "
    @JvmField var overriddenSetterName = "setOverriddenDescriptors"
    @JvmField var safeContinuationPrefix = "SafeContinuation for "
    /**
     * Starts with a closing quote and ends with an opening quote, so it fits between two quoted
     * values.
     */
    @JvmField var lowerBoundSeparator = "\" while for lower it's \""
    @JvmField var repeatedInitializeMessage = "Repeated call to DeserializedPackageFragmentImpl::initialize"
}
