/*
 * Runs the given lambda whenever Android delivers a back-invoked event.
 */
package unnamed

import android.window.OnBackInvokedCallback

class BackInvokedCallbackAdapter(
    private val callback: () -> Unit
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        callback()
    }
}
