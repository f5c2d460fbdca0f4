package unnamed

/**
 * Declares no members, so every InteractionListener method keeps its default.
 */
class StoreHolder(private val store: Store) : InteractionListener
