/*
 * Cancels the view model's running refresh job and stores a new one, launched in its scope, that
 * creates a RefreshBlock.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshOverviewReference(private val receiver: ReviewOverviewViewModel) : () -> Unit {
    override fun invoke() {
        receiver.refreshJob?.cancel()
        receiver.refreshJob = receiver.viewModelScope.launch {
            RefreshBlock(receiver)
        }
    }
}
