package unnamed

/** The value a StateAccessor reads and writes. */
class StateValue
