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

/** The settings page's entries, shown by the FAQ section (faqContent's entries). */
private val SettingsState.faqCount: MutableState2<List<MenuItem2>> get() = settingEntries

/** The loading flag: the FAQ section shows its placeholder while it is set and no entry is loaded. */
private val SettingsState.expandedItems: MutableState2<Boolean> get() = isLoading

/** Whether the account has several profiles: the account widget's add-service-provider button. */
private val SettingsState.accountActions: MutableState2<Boolean> get() = hasMultipleProfiles

/** The support card, as the compiled call hands it a null modifier (the default). */
@Composable
private operator fun ContactSupportCard.invoke(modifier: Modifier?) = ContactSupportCard.Content(modifier ?: Modifier)
