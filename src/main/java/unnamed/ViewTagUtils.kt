/*
 * Returns the attach observer kept in a view's tag, creating, registering and tagging one when
 * absent; the tag is checked again while synchronized on the view before one is created.
 */
package unnamed

import android.view.View

fun getOrCreateAttachListener(view: View): ViewAttachmentObserver {
    var listener = view.getTag(R.id.view_attach_listener_tag) as? ViewAttachmentObserver
    if (listener != null) {
        return listener
    }
    synchronized(view) {
        listener = view.getTag(R.id.view_attach_listener_tag) as? ViewAttachmentObserver
        return listener ?: ViewAttachmentObserver(view).also {
            view.addOnAttachStateChangeListener(it)
            view.setTag(R.id.view_attach_listener_tag, it)
        }
    }
}
