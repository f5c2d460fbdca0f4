/*
 * Loads bottom-sheet JSON for a URL on the IO dispatcher and caches one observable state per URL
 * in the repository's entries map, so repeated loads of the same URL reuse the stored state.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class BottomSheetViewModel(
    val sduiBottomSheetRepository: OrderedMapHolder
) : CloseableHolder() {

    /**
     * Holds the current URL's state object; because it is itself backed by mutableStateOf,
     * reassigning it notifies Compose readers.
     */
    var urlState: MutableValue<JsonObjectValue?> by mutableStateOf<MutableValue<JsonObjectValue?>>(mutableStateOf(null))
    val sheetState = mutableStateOf(UiElementRenderer())

    fun loadBottomSheet(url: String) {
        ViewModelScopes.viewModelScope(this).launchCoroutine(IoDispatcher.instance) {
            doWork(url)
        }
    }

    private suspend fun doWork(url: String) {
        urlState = sduiBottomSheetRepository.entries.getOrPut(url) { mutableStateOf(null) }
        // A cached value that is non-null and non-empty counts as already loaded, so no new
        // request is made.
        if (!urlState.value.isNullOrEmpty()) return

        // getOrPut returns the same state stored above, so the load writes into the object
        // urlState observes.
        val jsonState = sduiBottomSheetRepository.entries.getOrPut(url) { mutableStateOf(null) }
        withCoroutineContext(IoDispatcher.instance, ScreenDataLoadSuspend(sduiBottomSheetRepository, url, jsonState, null))
    }
}
