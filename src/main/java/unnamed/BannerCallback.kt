package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The profile overview banner's dismiss action (StateSyncSuspendLambda sets it on the banner): told
 * the banner's id, it hides the banner and saves its dismissal through the overview repository
 * (CraftsmenViewModel.fetchCraftsmen, the banner settings update) in the view model's scope. [kind]
 * is the lost lambda class's switch index; 0 is the only one used.
 */
class BannerCallback(
    private val viewModel: ReviewOverviewViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.loadingState.banner.value = null
        viewModel.viewModelScope.launch {
            viewModel.repository.value.fetchCraftsmen(id)
        }
    }
}
