package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment
import kotlinx.coroutines.launch

/**
 * The lessons profile overview's name edit (ProfileScreen's onEditProfileNameSubmit): saves the
 * submitted name in the view model's scope ([ProfileViewModel2.saveProfileName]).
 */
internal class ProfileItemHandler(val fragment: ProfileOverviewFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        // Reads fragment.viewModel on each call.
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.saveProfileName(name) }
    }
}
