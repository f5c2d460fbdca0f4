/*
 * Copies a Toggleable's pending-change flag into the contact info's pendingChangeState value.
 */
package unnamed

class StateUpdater(private val contactInfo: ContactInfo) : (Toggleable) -> Unit {
    override fun invoke(p1: Toggleable) {
        contactInfo.pendingChangeState.value = p1.hasPendingChange()
    }
}
