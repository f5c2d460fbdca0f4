package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * The events messenger's toolbar content (MessengerToolbarContent): the conversation's favourite star
 * and menu for the view model's current state, as MessengerFragment.toolbarActions draws them.
 */
@Composable
internal fun MessengerFragmentContent(fragment: MessengerFragment) {
    FavoriteMenu.FavoriteMenuContent(fragment.viewModel.uiState.value)
}
