package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Tells the core's listeners that the environment was switched (the debug switch calls it before the restart). */
class EnvironmentObserver {
    private val _changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One event per switch. */
    val changes: SharedFlow<Unit> get() = _changes

    fun onEnvironmentChanged() {
        _changes.tryEmit(Unit)
    }
}
