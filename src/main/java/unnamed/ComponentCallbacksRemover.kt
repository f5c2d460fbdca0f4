/*
 * On reset, unregisters the stored MemoryPressureListener from the application context, undoing
 * its component-callbacks registration.
 */
package unnamed

import android.content.Context

class ComponentCallbacksRemover(
    private val context: Context,
    private val callbacks: MemoryPressureListener
) : Resettable {

    override fun reset() {
        context.applicationContext.unregisterComponentCallbacks(callbacks)
    }
}
