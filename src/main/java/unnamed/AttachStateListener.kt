/*
 * Ties a scope's lifetime to a view: when the view leaves its window, the listener unregisters
 * itself and releases the scope.
 */
package unnamed

import android.view.View

internal class AttachStateListener(private val scope: ExceptionHandlingJob) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        ScopeReleaser.release(scope)
    }
}
