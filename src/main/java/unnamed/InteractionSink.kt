/*
 * Keeps a list of active interactions from the events it receives. Each start event is added, and
 * each end or cancel event removes the start it carries. Events of any other type are ignored.
 */
package unnamed

// The press start/end/abort events of Compose's interactions (as EventCollector, over the same list).
import androidx.compose.foundation.interaction.PressInteraction as PressEvent

class InteractionSink(
    private val interactions: ListStateHolder<InteractionListener>
) : R21<Any?> {
    override suspend fun a(value: Any?) {
        // A value that is not an InteractionListener makes the cast throw; a Press p is added, and
        // a later Release or Cancel carrying p removes it.
        when (val interaction = value as InteractionListener) {
            is NoOpPlaceholder -> interactions.add(interaction)
            is DelegatingHolder -> interactions.remove(interaction.delegate)
            is NoOpInteractionListener -> interactions.add(interaction)
            is StateHolderWrapper<*> -> interactions.remove(interaction.delegate)
            is PressEvent.Press -> interactions.add(interaction)
            is PressEvent.Release -> interactions.remove(interaction.press)
            is PressEvent.Cancel -> interactions.remove(interaction.press)
            is StoredInteraction -> interactions.add(interaction)
            is StoreHolder -> interactions.remove(interaction.store)
            is StateDelegate -> interactions.remove(interaction.delegate)
        }
    }
}
