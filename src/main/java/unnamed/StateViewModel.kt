package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateViewModel : ViewModel() {
    val state = VersionOverviewState(null)

    init {
        // Set before loading starts, so the version is available at once.
        state.version.value = AppVersionProvider.current()
        viewModelScope.launch {
            // Loading runs off the main thread.
            withContext(Dispatchers.IO) {
                state.load()
            }
        }
    }
}
