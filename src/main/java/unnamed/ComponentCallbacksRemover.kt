package unnamed

import android.content.Context

class ComponentCallbacksRemover(
    private val context: Context,
    private val callbacks: MemoryPressureListener
) : Disposable {

    /**
     * Unregisters from the application context, so registration must also have used it.
     */
    override fun reset() {
        context.applicationContext.unregisterComponentCallbacks(callbacks)
    }
}
