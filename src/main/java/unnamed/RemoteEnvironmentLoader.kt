package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteEnvironmentLoader {
    /**
     * Sends the proposals [slots] for the pair [stage] with the viewing choice [requestKey] (AppointmentSubmitLambda2).
     * Callers resume on their own dispatcher once the IO block returns.
     */
    suspend fun runWithDispatcher(stage: String, slots: List<*>, requestKey: String?) {
        withContext(Dispatchers.IO) {
            AppointmentSubmitLambda2(this@RemoteEnvironmentLoader, stage, slots.filterIsInstance<InstantHolder>(), requestKey)()
        }
    }
}
