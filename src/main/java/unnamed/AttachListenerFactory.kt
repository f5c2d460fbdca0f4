/*
 * Adds two listeners to an AbstractComposeView: one for attach-state changes and one in the view's
 * ViewDisposer tag list. It returns both, with the view, as a RemoveAttachListenerAction.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView

interface AttachListenerFactory {
    fun createAttachHandle(view: AbstractComposeView): RemoveAttachListenerAction

    object Factory : AttachListenerFactory {
        override fun createAttachHandle(view: AbstractComposeView): RemoveAttachListenerAction {
            val detachListener = ViewDetachListener(view)
            view.addOnAttachStateChangeListener(detachListener)

            val disposeOnViewTreeLifecycleDestroy = DisposeListener(view)

            val disposer = ViewDisposer.getOrCreateTag(view)
            disposer.list.add(disposeOnViewTreeLifecycleDestroy)

            return RemoveAttachListenerAction(view, detachListener, disposeOnViewTreeLifecycleDestroy)
        }
    }
}
