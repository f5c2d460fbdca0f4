/*
 * Acts as one of two callbacks, picked by kind. Kind 0 removes the target listener from the
 * holder's registry while holding its lock and returns Unit. Any other kind reads the argument as
 * a key event and returns true, after clearing the selection, only in selection state for the back
 * key with flag 1 in its action type.
 */
package unnamed

import kotlin.Unit

class BackKeyHandler(
    val kind: Int,
    val holder: Any,
    val target: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val obj = this.holder as ListenerRegistry
                val target = this.target as RegisteredListener
                synchronized (obj.lock) {
                    obj.listeners.remove(target)
                }
                return Unit
            }
            else -> {
                val keyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                val controller = this.holder as HandleStateOwner
                // Outside selection state the event is left unconsumed.
                if (controller.getHandleState() == HandleState.Selection) {
                    // 4 is the Android back key code
                    if (keyEvent.keyCode != 4) return false
                    if (!KeyModifiers.has(KeyEventUtils3.getActionType(keyEvent), 1)) return false
                    (this.target as SelectionManager).deselect(null)
                    return true
                }
                return false
            }
        }
    }
}
