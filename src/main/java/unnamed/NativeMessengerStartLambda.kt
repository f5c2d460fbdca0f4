package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suspends until the fragment is destroyed; the block reruns each time the lifecycle returns to
 * STARTED.
 */
class NativeMessengerStartLambda(private val fragment: NativeMessengerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While the fragment is at least started, run the view model's work on the main dispatcher
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = fragment.viewModel
            // The launched job belongs to this block's scope, so its lifetime follows this block,
            // not the view model.
            launch(Dispatchers.Main) {
                viewModel.observeState()
            }
        }
    }
}
