/*
 * Exposes a ContextScope as a CoroutineScope4. Both onStart and onStop cancel that scope with a
 * new ScopeLeftException, and onCancel does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.PublishedApi

class LifecycleObserverImpl(
    private val scope: ContextScope
) : ActionCallbacks {
    /**
     * Returns the same object as coroutineScope.
     */
    fun context(): CoroutineScope4 {
        return scope
    }

    /** The remembered scope, as the hand-compiled composable reads it. */
    val coroutineScope: CoroutineScope4 get() = scope

    override fun onStart() {
        val cause = ScopeLeftException()
        RunCoroutine.cancel(scope, cause)
    }

    override fun onStop() {
        val cause = ScopeLeftException()
        RunCoroutine.cancel(scope, cause)
    }

    override fun onCancel() {
    }
}
