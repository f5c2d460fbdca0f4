/*
 * On dismiss, persists the banner's update id through the repository in a coroutine on the view
 * model scope, so invoke returns at once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DismissBannerFunction(
    private val viewModel: BannerViewModel,
) : (String) -> Unit {
    override fun invoke(updateId: String) {
        viewModel.viewModelScope.launch {
            viewModel.repository.persistLabel(updateId)
        }
    }
}
