package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollStepper(
	private val state: ScrollState
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Advance by one item while a next item exists
		if (state.currentIndex() + 1 < state.itemCount()) {
			// On the last item nothing happens, so repeated calls stop there.
			state.scrollToItem(state.currentIndex() + 1)
		} //end if 
	} //end invoke
} //end ScrollStepper
