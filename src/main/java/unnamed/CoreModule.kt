package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The core graph's module of application-wide values that need no other binding.
 */
class CoreModule {
    companion object {
        /** The application scope: lives as long as the process; one failing child cancels no other. */
        @JvmStatic
        fun applicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
