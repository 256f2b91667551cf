/*
 * Holds a flat set of string literals as fields of a singleton object, each exposed to Java as a
 * static field through @JvmField.
 */
package com.solvino.flip.utils.strings

/**
 * Every field is a var, so any caller can reassign it at runtime, and all later readers then see
 * the new text.
 */
object StringConstants {

  @JvmField var remoteViewsCastMessage= "null cannot be cast to non-null type android.widget.RemoteViews"

  @JvmField var packageFqNameKey= "packageFqName"

  @JvmField var getVisibilityName= "getVisibility"

  @JvmField var fromCurrentKey= "fromCurrent"

  /**
   * Messages ending in a space, like this one and those at 192, 202 and 208, are prefixes that
   * expect a value appended right after them.
   */
  @JvmField var unexpectedPrimitivePrefix= "Unexpected primitive "

  /**
   * Labels beginning with ", " here and at 168 and 204 read as later entries in a comma-separated
   * key=value list.
   */
  @JvmField var arityLabel= ", arity="

  @JvmField var networkConnectionInfoLabel= ", networkConnectionInfo="

  @JvmField var itemKey= "item"

  /**
   * This is the Android manifest permission name, spelled exactly as the platform requires.
   */
  @JvmField var accessFineLocationPermission= "android.permission.ACCESS_FINE_LOCATION"

  @JvmField var callbackTextRequiredMessage= "Callbacks must add text or a content description in populateEventForVirtualViewId()"

  @JvmField var digestBytesKey= "digestBytes"

  @JvmField var classIdTopLevelWrapperText= "ClassId.topLevel(jvmType.wrapperFqName)"

  @JvmField var closeParen= ")"

  /**
   * Same text as the default that WidgetManager.getWidgetString returns when no value is stored.
   */
  @JvmField var zeroString= "0"

  @JvmField var whenKey= "when"

  @JvmField var isSeparator= " is "

  @JvmField var objectClassName= "java.lang.Object"

  /**
   * Written in JVM method descriptor form, with the return type after the parentheses.
   */
  @JvmField var classifierNamePolicyDescriptor= "getClassifierNamePolicy()Lorg/jetbrains/kotlin/renderer/ClassifierNamePolicy;"

  @JvmField var noKeylinesMessage= "No keylines defined for "

  @JvmField var javaClassKey= "javaClass"

  @JvmField var additionalClassPartsProviderKey= "additionalClassPartsProvider"

  @JvmField var extrasKey= "extras"

  @JvmField var thisReceiverLabel= "<this>"

  @JvmField var serializeKotlinTypeMessage= "Cannot serialize Kotlin type "

  @JvmField var errorsLabel= ", errors="

  @JvmField var networkMeteredTagText= "tagWithPrefix(\"NetworkMeteredCtrlr\")"

  @JvmField var iconUriContextMessage= "Context is required to resolve the file uri of the icon: "

  @JvmField var protocolsKey= "protocols"

  @JvmField var viewFlagsFieldName= "mViewFlags"

  @JvmField var checkFailedMessage= "Check failed."

  @JvmField var fixedKey= "FIXED"

  @JvmField var changeOptionsKey= "changeOptions"

  /**
   * Leading space lets it follow a value directly.
   */
  @JvmField var fragmentManagerMismatchMessage= " that does not belong to this FragmentManager!"

  @JvmField var javaName= "JAVA"

  @JvmField var apiNotNullMessage= "Api must not be null."

  @JvmField var factoryKey= "factory"

  @JvmField var workerClassNameKey= "worker_class_name"

  @JvmField var storageManagerKey= "storageManager"

  @JvmField var constructorParametersKey= "constructor.parameters"

  /**
   * The SQL ends at "=" so a number can be appended to finish the statement.
   */
  @JvmField var updateLastMetricsUploadSql= "UPDATE global_log_event_state SET last_metrics_upload_ms="

  @JvmField var subDescriptorValueParametersKey= "subDescriptor.original.valueParameters"

  @JvmField var descriptorKey= "descriptor"

  @JvmField var syntheticMethodSignatureKey= "signature.syntheticMethod"

  @JvmField var fromKey= "from"

  @JvmField var childViewEnabledFieldName= "mIsChildViewEnabled"

  @JvmField var roundingDigit= "#"

}
