/*
 * Streams the stored count from the storage backend, turns it into a badge label and writes each
 * label into the jobs view model's state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CountBadgeCollector(
    private val viewModel: JobsViewModel
) {
	suspend fun collect() {
		val application = requireNotNull(ApplicationHolder.app)
		(application as CoreHomeServicesProvider).provide().storageBackend
			.currentState()
			.map { model ->
				when (model.count) {
					in 0..99 -> model.count.toString()
					else -> if (model.count.orZero() >= 99) "99+" else ""
				}
			}
			.collectLatest { count ->
				withContext(Dispatchers.Main) {
					viewModel.state().badge.label.value = count
				}
			}
	}
}
