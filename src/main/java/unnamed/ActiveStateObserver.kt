/*
 * Forwards confirm to the owner's input service only while a session is current, and cancel
 * always.
 */
package unnamed

class ActiveStateObserver(
    private val owner: PlatformTextInputAdapter,
) : ActionCallbacks2 {
    override fun onConfirm() {
        if (owner.currentSession.get() != null) {
            owner.inputService.confirm()
        }
    }

    override fun onCancel() {
        owner.inputService.cancel()
    }
}
