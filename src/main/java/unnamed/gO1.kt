package unnamed

/** The lazy saveable state holder under its lost name (RemoveItemLambda's holder). */
internal typealias gO1 = ComposableSaveableHolder

/** The keys composed before and not composed now (registeredKeys). */
internal val gO1.c: LinkedHashSet<Any?> get() = registeredKeys
