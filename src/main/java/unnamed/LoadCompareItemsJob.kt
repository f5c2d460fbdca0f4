/*
 * Gathers the latest tracking and session events from the application's core services. It wraps
 * each one in a ListModel keyed by its hashCode, sorts them by timestamp and publishes the list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCompareItemsJob(
	private val viewModel: StartupViewModel
) {
	suspend fun loadItems() {
		val itemList = mutableListOf<ListModel<*>>()
		itemList.addAll(
			(requireNotNull(ApplicationInitQueue.application) as CoreServicesProvider).coreServices.pluginSharedPreferencesRepository.latestTrackingEvents.map { event ->
				ListModel(
					model = event,
					uuid = event.hashCode().toString(),
					onClick = SerializedEventHandler(1)::invoke
				)
			}
		)
		itemList.addAll((requireNotNull(ApplicationInitQueue.application) as CoreServicesProvider).coreServices.sharedPreferencesRepository.latestSessionEvents.map { session ->
			ListModel(
				model = session,
				uuid = session.hashCode().toString(),
				onClick = {}
			)
		})

		val items = itemList.sortedWith(InstantComparator()).toList()
		viewModel.items = items
		// The view model field is set on the calling context. Only the UI state write is moved to
		// the main dispatcher.
		withContext(Dispatchers.Main) {
			viewModel.state.value.items.value = items
		}
	}

}
