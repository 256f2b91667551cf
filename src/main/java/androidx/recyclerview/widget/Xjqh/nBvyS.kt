/*
 * Gathers string constants in one singleton: parameter names, messages, a header name, JVM method
 * descriptors and a regex. Each is a public static field through @JvmField and is declared var, so
 * Java and Kotlin callers share one value, and any reassignment is seen by every later reader.
 */
package androidx.recyclerview.widget.Xjqh

object nBvyS {
    @JvmField var additionalClassPartsProvider: String = "additionalClassPartsProvider"

    @JvmField var annotation: String = "annotation"

    @JvmField var arrayCastErrorMessage: String = "null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.toTypedArray>"

    @JvmField var comparator: String = "comparator"

    /**
     * JVM method descriptor for compute taking an Object and a BiFunction and returning an Object,
     * the shape of Map.compute.
     */
    @JvmField var computeSignature: String = "compute(Ljava/lang/Object;Ljava/util/function/BiFunction;)Ljava/lang/Object;"

    @JvmField var constraintSetIdsMessage: String = "All children of ConstraintLayout must have ids to use ConstraintSet"

    @JvmField var container: String = "container"

    @JvmField var containerPrefix: String = "Container "

    @JvmField var contentTypeHeader: String = "Content-Type"

    /**
     * Matches one content type parameter: a semicolon, optional whitespace, then an optional
     * name=value whose value is a token or a double-quoted string. Group 1 is the name, group 2 a
     * token value, group 3 a quoted value without its quotes; for "; charset=utf-8" group 1 is
     * charset and group 2 is utf-8, while a bare ";" matches with all three groups null.
     */
    @JvmField var contentTypeParamRegex: String = ";\\s*(?:([a-zA-Z0-9-!#\$%&\'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#\$%&\'*+.^_`{|}~]+)|\"([^\"]*)\"))?"

    @JvmField var context: String = "context"

    @JvmField var declaredTypeParameters: String = "declaredTypeParameters"

    /**
     * Ends with a newline, so text appended after it starts on a new line.
     */
    @JvmField var dependencyExpectedMessage: String = "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n"

    @JvmField var doubleName: String = "DOUBLE"

    @JvmField var failedToSetAlpnMessage: String = "failed to set ALPN"

    @JvmField var fqNameFilter: String = "fqNameFilter"

    @JvmField var funName: String = "fun"

    @JvmField var getOriginal: String = "getOriginal"

    @JvmField var gmsSigninPackage: String = "com.google.android.gms.signin"

    /**
     * Descriptor of a method with no arguments that returns a Collection.
     */
    @JvmField var inheritedNonStaticMembersSignature: String = "getInheritedNonStaticMembers()Ljava/util/Collection;"

    @JvmField var intentSenderRequestAction: String = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"

    @JvmField var isEnum: String = "isEnum"

    @JvmField var it: String = "it"

    @JvmField var key: String = "key"

    @JvmField var lower: String = "lower"

    @JvmField var manager: String = "manager"

    @JvmField var methodAnnotationsNullMessage: String = "methodAnnotations == null"

    @JvmField var modelClass: String = "modelClass"

    @JvmField var moveToCreateViewPrefix: String = "moveto CREATE_VIEW: "

    @JvmField var nullWallClock: String = "Null wallClock"

    @JvmField var okHttpClientClassName: String = "OkHttpClient::class.java.name"

    @JvmField var originalSubstitutor: String = "originalSubstitutor"

    @JvmField var pathSegments: String = "pathSegments"

    @JvmField var requiredNetworkType: String = "required_network_type"

    @JvmField var s: String = "s"

    @JvmField var serializingPrefix: String = "Serializing "

    @JvmField var setHiddenForResolutionMessage: String = "setHiddenForResolutionEverywhereBesideSupercalls"

    /**
     * Starts with a comma and a space, so it can follow a preceding value directly.
     */
    @JvmField var sizeSeparator: String = ", Size: "

    @JvmField var skuDetailsRemoteErrorMessage: String = "querySkuDetailsAsync got a remote exception (try to reconnect)."

    /**
     * Descriptor of a method with no arguments that returns a boolean, which Z denotes.
     */
    @JvmField var startFromDeclarationKeywordSignature: String = "getStartFromDeclarationKeyword()Z"

    @JvmField var stream: String = "stream"

    @JvmField var storageManager: String = "storageManager"

    @JvmField var substitutor: String = "substitutor"

    @JvmField var tags: String = "tags"

    @JvmField var typeParameter: String = "typeParameter"

    @JvmField var typeProjection: String = "typeProjection"

    @JvmField var unsignedTypeNotFound: String = "Unsigned type UInt not found"

    @JvmField var varargName: String = "vararg"

    @JvmField var variable: String = "variable"

    @JvmField var activeFragmentsHeader: String = "Active Fragments:"
}
