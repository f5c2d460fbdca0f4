package unnamed

import android.view.View

/**
 * Listens on view attach and detach and calls the cleanup function on detach.
 */
class DetachCleanupListener(
    val view: View,
    val owner: ViewCleanup
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // Unregisters first, so a later reattach and detach won't call cleanUp again.
        view.removeOnAttachStateChangeListener(this)
        owner.cleanUp()
    }
}
