package unnamed

/** The mover's SDUI bottom sheet repository (the sheets' states by url), as the screen loader takes it. */
typealias SaveLoadHelper = OrderedMapHolder
