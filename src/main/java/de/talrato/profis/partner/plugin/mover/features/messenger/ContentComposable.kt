package de.talrato.profis.partner.plugin.mover.features.messenger

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import unnamed.renderProfileList

@Composable
internal fun MessengerOverviewFragment.ContentComposable() {
    renderProfileList(viewModel.badgeCounter)

    val backPress by viewModel.badgeCounter.selectedTab.collectAsState()
    // Back is intercepted unless the selected tab is "messenger". It then switches to the messenger
    // tab.
    BackHandler(
        enabled = backPress != "messenger",
    ) {
        viewModel.setTabSwitchFragment(MessengerOverviewTabSwitch.MESSENGER)
    }
}
