package unnamed

class InteractionSink(
    private val interactions: ListStateHolder<InteractionListener>
) : R21<Any?> {
    override suspend fun a(value: Any?) {
        // The unchecked cast throws ClassCastException for non-listener values. Start events are
        // added; each end event removes the start it references. Listener types not listed are
        // ignored.
        when (val interaction = value as InteractionListener) {
            is NoOpPlaceholder -> interactions.add(interaction)
            is DelegatingHolder -> interactions.remove(interaction.delegate)
            is NoOpInteractionListener -> interactions.add(interaction)
            is StateHolderWrapper -> interactions.remove(interaction.delegate)
            is TapInteraction.Begin -> interactions.add(interaction)
            is TapInteraction.End -> interactions.remove(interaction.begin)
            is TapInteraction.Abort -> interactions.remove(interaction.begin)
            is StoredInteraction -> interactions.add(interaction)
            is StoreHolder -> interactions.remove(interaction.store)
            is StateDelegate -> interactions.remove(interaction.delegate)
        }
    }
}
