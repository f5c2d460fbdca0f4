package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The craftsmen component's store of a text value whose changes ResumedStateCollector collects
 * (debounced) while its owner is resumed. Nothing in the tree updates it yet.
 */
object CraftsmenValueStore {
    private val updates = MutableSharedFlow<LifecycleOwner2Event>()

    fun changes(): Flow<LifecycleOwner2Event> = updates
}

/** The component's value store (one per application, like the component). */
val CraftsmenComponent.CraftsmenComponentImpl.store: CraftsmenValueStore get() = CraftsmenValueStore
