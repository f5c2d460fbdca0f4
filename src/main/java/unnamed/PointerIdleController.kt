package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Holds whether no pointer is down (collectLoadingState stores it for every pointer event); under the
 * flattened name Controller in LoadingStateCollector.kt.
 */
class PointerIdleController {
    /** True while no pointer is pressed; idle until the first event says otherwise. */
    val isPointerIdle: MutableState<Boolean> = mutableStateOf(true)
}

/** Whether any pointer of [event] is pressed. */
fun isPointerActive(event: PointerEvent): Boolean = event.changes.any { it.pressed }
