package unnamed

/** A holder of a screen's UI state, passed alongside its activity (see [ActivityWeakRef]). */
interface UiStateHolder
