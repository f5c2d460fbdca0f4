package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * The extra line under "no requests available" on the requests inbox (SearchScreenComposables shows
 * it while [RequestsViewModel.emptyAction] holds a text): that text, centred. The view model holds
 * only the text, so nothing happens on a tap.
 */
@Composable
internal fun EmptyActionContent(state: RequestsViewModel) {
    Text(
        state.emptyAction.value.orEmpty(),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}
