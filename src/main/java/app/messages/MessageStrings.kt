/*
 * Keeps a flat set of text fragments as fields on one object: labels, identifier names, message
 * prefixes, format patterns and one SQL query. Each field carries @JvmField, so it is exposed as a
 * public static field of MessageStrings with no getter or setter, and Java reads it as
 * MessageStrings.enumLabel. Every field is a var, so any caller can reassign one at runtime and
 * later readers see the new text. The fields are plain and not volatile, so a write from one
 * thread is not guaranteed to be seen by another.
 */
package app.messages

object MessageStrings {
    @JvmField var enumLabel = "ENUM"
    @JvmField var arrayOutPrefix = "Array<(out) "
    @JvmField var emptyString = ""
    @JvmField var firstParamName = "p0"
    @JvmField var unknownMarker = "???"
    @JvmField var typeNullCheck = "type == null"
    @JvmField var expectKeyword = "expect"
    @JvmField var receiverTypeName = "receiver.type"
    @JvmField var notNullReturnFormat = "@NotNull method %s.%s must not return null"
    @JvmField var commaSeparator = ", "
    @JvmField var invalidatedFlag = "invalidated"
    @JvmField var highLabel = "high"
    @JvmField var descriptorName = "descriptor"
    @JvmField var propertyLookupName = "getPropertyByName"
    @JvmField var typesName = "types"
    @JvmField var whatName = "what"
    @JvmField var dependsOnTypeCtorsName = "dependsOnTypeConstructors"
    @JvmField var kindFilterName = "kindFilter"
    @JvmField var bitWidthName = "bitWidth"
    @JvmField var fontResourceIdPrefix = "Font resource ID #0x"
    @JvmField var superConstructorName = "superConstructor"
    /**
     * Holds the same text as notNullReturnFormat but is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var notNullReturnFormatCopy = "@NotNull method %s.%s must not return null"
    @JvmField var startForegroundAction = "ACTION_START_FOREGROUND"
    @JvmField var invalidModuleMessage = "Accessing invalid module descriptor "
    /**
     * Starts with a comma and a space so it can be appended straight after other text: "x"
     * followed by this gives "x, onCancellation=".
     */
    @JvmField var onCancellationLabel = ", onCancellation="
    @JvmField var recyclerViewName = "RecyclerView"
    @JvmField var invalidSelectorTagMessage = ": invalid animated-selector tag "
    @JvmField var nullViewCastMessage = "null cannot be cast to non-null type android.view.View"
    @JvmField var thisReceiverName = "<this>"
    /**
     * Query that returns every column of the room_table_modification_log rows whose invalidated
     * column equals 1.
     */
    @JvmField var modificationLogQuery = "SELECT * FROM room_table_modification_log WHERE invalidated = 1;"
    @JvmField var locationName = "location"
    @JvmField var sha1Algorithm = "SHA-1"
    @JvmField var nmName = "nm"
    @JvmField var storageNotLowProxyKey = "KEY_STORAGE_NOT_LOW_PROXY_ENABLED"
    @JvmField var mustHaveExactlyPrefix = "must have exactly "
    @JvmField var stringsName = "strings"
    @JvmField var minusAssignName = "minusAssign"
    @JvmField var annotationsGetterName = "getAnnotations"
    @JvmField var trustManagerName = "trustManager"
    @JvmField var classDescriptorBaseName = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ClassDescriptorBase"
    @JvmField var closeBrace = "}"
    @JvmField var accessibilityName = "accessibility"
    @JvmField var visibleInsetsErrorMessage = "Failed to get visible insets from AttachInfo "
    @JvmField var getOriginalName = "getOriginal"
    @JvmField var nestingProblemMessage = "Nesting problem."
    @JvmField var nameToStringExpr = "name.toString()"
    @JvmField var checksName = "checks"
    @JvmField var typeProjectionName = "typeProjection"
    @JvmField var captureName = "capture"
    @JvmField var openParenSpacer = " ("
}
