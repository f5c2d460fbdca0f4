/*
 * Renders chat search as one full-size PluginCard driven by the owning ChatSearchFragment's view
 * model state.
 */
package de.talrato.profis.partner.plugin.portal.feature.chats.search

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.PluginCard
import androidx.compose.foundation.layout.fillMaxSize

internal class ChatSearchContent(
    private val fragment: ChatSearchFragment,
) {

    @Composable
    operator fun invoke() {
        PluginCard(
            modifier = Modifier.fillMaxSize(1f),
            state = fragment.viewModel.state,
        )
    }
}
