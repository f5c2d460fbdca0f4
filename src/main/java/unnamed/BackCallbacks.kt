/*
 * Turns a Kotlin lambda into a platform back callback and registers or unregisters it on the
 * dispatcher found through a view. Registration uses overlay priority.
 */
package unnamed

import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object BackCallbacks {
    @JvmStatic
    fun createBackCallback(onBack: () -> Unit): OnBackInvokedCallback {
        return FunctionBackCallback(onBack)
    }

    @JvmStatic
    fun registerBackCallback(view: View, callback: Any?) {
        // Callbacks arrive as Any?; non-callback values are ignored, and a view without a
        // dispatcher does nothing.
        when (callback) {
            is OnBackInvokedCallback -> {
                view.findOnBackInvokedDispatcher()
                    ?.registerOnBackInvokedCallback(
                        /* priority = */ OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                        /* callback = */ callback
                    )
            }
        }
    }

    @JvmStatic
    fun unregisterBackCallback(view: View, callback: Any?) {
        when (callback) {
            is OnBackInvokedCallback -> {
                view.findOnBackInvokedDispatcher()
                    ?.unregisterOnBackInvokedCallback(callback)
            }
        }
    }
}
