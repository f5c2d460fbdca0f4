/*
 * Undoes two registrations on the view: its attach-state listener and the release listener in its
 * pooling tag.
 */
package unnamed

class RemoveAttachListenerAction(private val view: ComposeHostView,
private val attachListener: ViewDetachListener,
private val listener: PoolReleaseListener) : ()->Unit
{
    override fun invoke() {
       view.removeOnAttachStateChangeListener(attachListener)
       PoolingContainerTags.getOrCreateTag(view).listeners.remove(listener)
    }
}
