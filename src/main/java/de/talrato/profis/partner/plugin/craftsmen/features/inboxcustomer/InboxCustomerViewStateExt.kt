package de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import unnamed.ChatListViewModel
import unnamed.FilterChipsManager

/** The customer inbox screen for this view state (the list screen's [unnamed.showScreen]). */
@Composable
internal fun ChatListViewModel.showScreen() = unnamed.showScreen(this)

/** Whether the inbox shows a filtered list: any filter chip is active (a back press then clears the filters). */
internal val FilterChipsManager.isFilterShown: State<Boolean>
    get() = derivedStateOf { isAnyFilterActive() }
