/*
 * Holds a fixed set of text values as public static fields on a single shared object, with no
 * behaviour of its own. Other code reads the fields by name. Because each field is a `var`, any
 * caller can reassign it, and every later reader sees the new value.
 */
package com.google.android.material.chip.IWlJ

object dCIdwQuIyaimr {
     @JvmField var JtctjXvsb="serialized size must be non-negative, was "
     @JvmField var vLggtIk="connection"
     @JvmField var iWqCjEwivY="interval_duration"
     @JvmField var rop="setAdditionalAnnotations"
     @JvmField var MKhIPUJt=" but it is "
     @JvmField var Cpo="WorkerFactory"
     @JvmField var duMPgfd="packageName"
     @JvmField var nxkUnVcosBw=",;"
     @JvmField var iwKGv="kotlin.collections.MutableList"
     @JvmField var zgJWmScTdkDJr="p.type"
     @JvmField var gHmgnjVD="Operation is not supported for read-only collection"
     @JvmField var nFpRgrWUD="compare"
     /**
      * This value is also held by `AQDjMhFnXLIKz`. Reassigning one of the two fields leaves the
      * other unchanged.
      */
     @JvmField var KpSfkDFOMriypR="this\$0"
     @JvmField var GvWhFvZQENTnl="Connection timed out waiting for Google Play services update to complete."
     @JvmField var uPCulIryqODBLdB="WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n"
     @JvmField var pmClaUYHftkOYMy="initialize"
     @JvmField var wHhwPPSEqZQLv=", mLayoutDirection="
     @JvmField var WeDKjem="Please provide a valid listener for purchases updates."
     @JvmField var DIJK="ClassId.fromString(\"kotlin/ULong\")"
     @JvmField var gOWACu="getConstructedClass"
     @JvmField var sGDP="ClassicTypeSystemContext couldn't handle: "
     @JvmField var MuKuvZMNizX="UPDATED"
     @JvmField var xfeI="relativeClassName"
     @JvmField var HAhIpulaAVT="Theme.Dialog.Alert"
     @JvmField var pgCRCRYHACyU="kind"
     @JvmField var PtPRZBbsq="priority"
     /**
      * This field has the same text as `KpSfkDFOMriypR`, but it is a separate field that can
      * diverge if reassigned.
      */
     @JvmField var AQDjMhFnXLIKz="this\$0"
     @JvmField var kmIivhCy="upperBound"
     @JvmField var otlnIzSUZiGF="name"
     @JvmField var WDBgUPbUCm="value"
     @JvmField var KrHcHPDc="call"
     @JvmField var BQyIoUf="containingDeclaration"
     @JvmField var DlkgpQZBJP="<this>"
     @JvmField var LQRqUAiHdOD="org.bouncycastle.jsse.provider.BouncyCastleJsseProvider"
     @JvmField var GXUSvtsfRNZ="<init>"
     @JvmField var fjiaP="returnType"
     @JvmField var LeDbAWkjoVqPhCq="source"
     @JvmField var hsXMg="null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.toTypedArray>"
     @JvmField var DbJHuZzFvkkF="zze"
     @JvmField var PKNnzLgLXOJrExE="Address{"
     @JvmField var LsmdZyHFnsQpI=""
     /**
      * Like every field here, this is a mutable `var` with no validation, so a caller can replace
      * it with any string.
      */
     @JvmField var sIMHTkwLsM="closed"
     @JvmField var EKMtbNPgLU="oldSkuPurchaseId"
     @JvmField var DbxQ="context"
     @JvmField var FeWModBtkU="widgetClass"
     @JvmField var CmDUUcLf="typeParameters"
     @JvmField var GuJkZ="SourceElement.NO_SOURCE"
     @JvmField var GbrszTdDTwNuXX="equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
     @JvmField var MfUbiUXwCr="parameterNameRenderingPolicy"
     @JvmField var tOQ="androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
     @JvmField var jHd="isPrimitiveArray"
     @JvmField var xDehAWFLnol="what"
 }
