package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ProfileHeader(
    state: SettingsState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorScheme.current.background)
            .verticalScroll(rememberScrollState()),
    ) {
        ContactSupportCard(null)
        
        FaqContentSection(
            faqCount = state.faqCount,
            expandedItems = state.expandedItems
        )

        // remember has no keys, so later changes to state.accountActions are not picked up here.
        val settingsWidgetState = remember { CoreSettingsWidgetState(state.accountActions, 2) }
        AccountSettings(settings = settingsWidgetState)
    }
}
