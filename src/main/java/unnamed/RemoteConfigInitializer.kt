package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Marks the mover plugin's remote config as ready: MoverPlugin calls [initialize] once
 * RemoteConfigEnvironmentHolder.loadRemoteConfig has finished (not the core's androidx.startup initializer of
 * the same name).
 */
object RemoteConfigInitializer {
    private val initialized = MutableStateFlow(false)

    /** True once the remote config has been loaded. */
    val isInitialized: StateFlow<Boolean> = initialized.asStateFlow()

    fun initialize() {
        initialized.value = true
    }
}
