/*
 * Stores an Instant on the owner's instant holder, and does nothing when the owner has none.
 */
package unnamed

import java.time.Instant

class SetInstantAction(val owner: InstantHolderProvider) : (Instant) -> Unit {
    override fun invoke(value: Instant) {
        owner.getInstantHolder()?.instant = value
    }
}
