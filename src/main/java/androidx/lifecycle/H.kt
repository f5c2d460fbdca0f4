package androidx.lifecycle

import kotlinx.coroutines.CoroutineDispatcher

/** The app's lost name for the functions of WithLifecycleState.kt. */
object H {
    /**
     * suspendWithStateAtLeastUnchecked for RESUMED, as the compiled withResumed of the app calls it
     * once its own check fails: runs [block] once the lifecycle is at least resumed. It hands on to
     * withResumed, which works out the same main dispatcher and dispatch need again.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    suspend fun <R> a(lifecycle: Lifecycle, dispatchNeeded: Boolean, dispatcher: CoroutineDispatcher, block: () -> R): R =
        lifecycle.withResumed { block() }
}
