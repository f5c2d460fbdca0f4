/*
 * Zero-argument callback that resets its context menu state holder to idle when invoked.
 */
package unnamed

class ActionWrapper(private val action: ContextMenuStateHolder) : () -> Unit {
    override fun invoke() {
        ResetStateHelper.resetToIdle(action)
    }
}
