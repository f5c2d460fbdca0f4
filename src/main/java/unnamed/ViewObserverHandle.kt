/*
 * Ties a flow observer to a view; reset acts only while this handle is still the view's current
 * session.
 */
package unnamed

import android.view.View

private class ViewObserverHandle(
    private val view: View,
    @Volatile var observer: SuspendFlowBase,
) : Refreshable {
    override val result: ValueSource<RepositoryProvider5>
        get() = observer

    override fun reset() {
        val jm = view.getOrCreateAttachListener()

        // The check runs under the listener's lock, so a handle that has been replaced leaves the
        // newer session alone.
        val isStale = synchronized(jm) { this !== jm.session }
        if (isStale) return

        view.getOrCreateAttachListener().reset()
    }
}
