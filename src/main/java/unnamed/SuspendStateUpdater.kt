package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SuspendStateUpdater {
    val valueState = MutableStateFlow(StatisticsData(0, 0, 0, 0))
    val pendingState = MutableStateFlow<Nothing?>(null)

    /** [valueState] (the tabs' badges) under the name the statistics fetch (ScreenStateCollector) sets the unread counts by. */
    val badgeState: MutableStateFlow<BadgeConfig> get() = valueState

    /** The account flags (tax id, prime) of the last statistics fetch (ScreenStateCollector), null before the first. */
    val accountState = MutableStateFlow<MoverAccountData?>(null)

    /**
     * Cancellation is rethrown so the caller's scope still cancels; any other throwable becomes a
     * failed Result.
     */
    suspend fun updateInBackground(): Result<Unit> = try {
        withContext(Dispatchers.IO) {
            ScreenStateCollector(this@SuspendStateUpdater).collect()
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
