/*
 * Resetting this task only forwards a change notification to the wrapped callback.
 */
package unnamed

class DelegatingTask(
    val delegate: ValueChangedCallback
) : Resettable2 {

    override fun reset() {
        delegate.notifyChanged()
    }
}
