/*
 * Runs one of three actions selected by kind on an untyped target. Kind 0 returns the fragment's
 * view model factory. Kind 1 fills the first free appointment slot among the first three and
 * updates the call-to-action label. Any other kind sets a mutable value to false. A target of the
 * wrong type for its kind fails with a cast exception.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.editquote.EditQuoteFragment
import kotlin.collections.filterNotNull

class FragmentActionInvoker(val target: Any?, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as EditQuoteFragment).viewModelFactory
            1 -> {
                val provider = target as InstantHolderProvider
                provider.prepare()
                val itemList = provider.appointments
                // Example: slots [A, null, null] give index 1, so the slot is filled and
                // filledCount is 2, which picks the plural label. With no null slot, or the first
                // null at index 3 or beyond, only a warning is logged.
                val index = itemList.indexOfFirst { it == null }
                if (index >= 3 || index == -1) {
                    Logger2.logWarning("Appointment is out of range")
                    return Unit
                }
                itemList[index] = InstantHolder(0)
                val currentEvent = provider.uiState.value as? AppointmentItem
                if (currentEvent != null) {
                    val ctaLabel = currentEvent.ctaLabel
                    val filledCount = itemList.filterNotNull().size
                    val label = if (filledCount > 1) {
                        "Terminvorschläge senden"
                    } else {
                        "Terminvorschlag senden"
                    }
                    // The label is only changed when the current UI state is an AppointmentItem
                    // with a non-null ctaLabel.
                    ctaLabel?.setValue(label)
                }
                Unit
            }
            else -> {
                val mutableValue = target as MutableValue<Any?>
                mutableValue.value = false
                Unit
            }
        }
    }
}
