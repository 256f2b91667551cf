/*
 * Declares an abstract coroutine scope; subclasses must supply its coroutine context.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

abstract class LifecycleCoroutineScope : CoroutineScope
