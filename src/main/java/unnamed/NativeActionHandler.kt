/*
 * Adapts sendInteraction to Function1 by forwarding each received NativeAction to the owning
 * queue.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeAction
import kotlin.jvm.functions.Function1

class NativeActionHandler(
    val owner: InstructionJobQueue,
) : Function1<NativeAction, Unit> {
    override fun invoke(action: NativeAction) {
        owner.sendInteraction(action)
    }
}
