package unnamed

import androidx.lifecycle.viewModelScope
import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * When a reload is requested, clears the request and reloads the view model in its own scope.
 */
internal class MainActivityFlowCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // False values are ignored; a true value clears the request before the reload starts.
            MainActivity.Companion.getCoreServices().clearReloadNeeded()
            val viewModel = activity.getUpdateViewModel()
            // The reload runs in the view model's scope, so emit returns without waiting for it.
            viewModel.viewModelScope.launch {
                viewModel.reload()
            }
        }
    }
}
