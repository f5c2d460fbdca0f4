package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The core's plugin stack service: holds the navigation stack that is selected now, DEFAULT until a
 * transaction selects another; the core services hand out one instance.
 */
class PluginStackService {
    private val selectedStack = MutableStateFlow(StackType.DEFAULT)

    /** The stack selected now. */
    val stackState: StateFlow<StackType> get() = selectedStack

    /** Selects [stack] as the current stack. */
    fun stackSelectionMode(stack: StackType) {
        selectedStack.value = stack
    }
}
