package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCompareItemsJob(
	private val viewModel: StartupViewModel
) {
	/**
	 * Tracking events and sessions are merged into one list, then sorted together by timestamp,
	 * oldest first.
	 */
	suspend fun loadItems() {
		val itemList = mutableListOf<ListModel<*>>()
		// Keys come from hashCode, so equal events get equal keys; only tracking events get a
		// swipe handler.
		itemList.addAll(
			(requireNotNull(ApplicationInitQueue.app) as CoreServicesProvider).coreServices.trackingEvents.db.map { event ->
				ListModel(
					model = event,
					key = event.hashCode().toString(),
					swipeToDismissEventHandler = SerializedEventHandler(1)
				)
			}
		)
		itemList.addAll((requireNotNull(ApplicationInitQueue.app) as CoreServicesProvider).coreServices.sessionEvents.db.map { session ->
			ListModel(
				model = session,
				key = session.hashCode().toString(),
				swipeToDismissEventHandler = null
			)
		})

		val items = itemList.sortedWith(InstantComparator()).y()
		viewModel.items = items
		// Only the observable state is written on Main; viewModel.items is set on the caller's
		// dispatcher.
		withContext(Dispatchers.Main) {
			viewModel.state.compareItems.value = items
		}
	}

}
