/*
 * Shows the services section: a title with the service list, a divider, and a card whose title,
 * text and image depend on whether the service list is empty. Null settings count as an empty
 * list, and the card shows loading only when enabled is true.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun InfoSectionContent(settingsState: State<ClientSettings?>) {
    SectionTitle(settingsState.value?.services ?: emptyList())
    SectionDivider()
    TitleCard(
        title = resString(if (settingsState.value?.services.orEmpty().isEmpty()) 2131952377 else 2131952376),
        text = resString(
            if (settingsState.value?.services.orEmpty().isEmpty()) 2131952375 else 2131952374
        ),
        thumbnail = resDrawable(if (settingsState.value?.services.orEmpty().isEmpty()) 2131230909 else 2131230928),
        loading = settingsState.value?.enabled == true
    )
}
