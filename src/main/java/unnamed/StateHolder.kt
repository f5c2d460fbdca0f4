package unnamed

/**
 * Holds a Collection2 state, which may be null.
 */
class StateHolder(
    val state: Collection2?,
)
