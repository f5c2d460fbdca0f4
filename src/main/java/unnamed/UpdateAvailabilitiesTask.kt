package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ProfileCallback launches in the profile overview's view model scope once the
 * availabilities sheet is submitted: saves [availabilities] (ServiceAvailabilityResult rows) and
 * reloads the overview (ProfileViewModel2.saveAvailabilities). The continuation is unused.
 */
class UpdateAvailabilitiesTask(
    private val viewModel: ProfileOverviewViewModel,
    private val availabilities: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveAvailabilities(availabilities)
    }
}
