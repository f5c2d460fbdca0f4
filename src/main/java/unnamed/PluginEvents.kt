package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The core's plugin events: the keys published when a plugin is set up, to whoever collects [flow]. */
class PluginEvents {
    private val events = MutableSharedFlow<String>()

    suspend fun publish(key: String) = events.emit(key)

    fun flow(): SharedFlow<String> = events.asSharedFlow()
}
