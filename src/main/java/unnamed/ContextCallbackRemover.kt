package unnamed

import android.content.Context

/**
 * A [Resettable] that unregisters the given [MemoryTrimmingCallbacks] from the application context
 * when [reset] is called.
 */
class ContextCallbackRemover(
    val context: Context,
    val callbacks: MemoryTrimmingCallbacks,
) : Resettable {

    /**
     * Always unregisters through the application context, even when the given context is an
     * Activity.
     */
    override fun reset() {
        context.applicationContext.unregisterComponentCallbacks(callbacks)
    }
}
