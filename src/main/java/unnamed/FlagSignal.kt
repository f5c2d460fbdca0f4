package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A one-way boolean: state starts false, and dismiss sets it to true; nothing in this class sets
 * it back to false.
 */
internal class FlagSignal : ValueProvider4 {
    private val flag: MutableStateFlow<Boolean> = FlowFactory.create(false)
    /**
     * Callers get a read-only view, so only dismiss can change the flag.
     */
    override val state: StateFlow<Boolean>
        get() = flag.asStateFlow()

    override fun dismiss() {
        flag.value = true
    }
}
