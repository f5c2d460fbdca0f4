/*
 * Renders the chats overview by handing the fragment's view model page state to PageStateContent.
 */
package de.talrato.profis.partner.plugin.portal.feature.chats.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.PageStateContent

@Composable
internal fun ChatsOverviewContent(
    fragment: ChatsOverviewFragment,
) {
    PageStateContent(Modifier, fragment.viewModel.state())
}
