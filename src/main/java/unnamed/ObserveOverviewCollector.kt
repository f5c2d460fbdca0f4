/*
 * Collects profile overviews, skips nulls, and on the main dispatcher runs a
 * StateSyncSuspendLambda built from the view model and each value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ObserveOverviewCollector(
    private val viewModel: ReviewOverviewViewModel
) : FlowCollector<ProfileOverview2?> {
    override suspend fun emit(value: ProfileOverview2?) {
        if (value != null) {
            withContext(MainDispatcherResolver.dispatcher) {
                StateSyncSuspendLambda(viewModel, value).invoke(this)
            }
        }
    }
}
