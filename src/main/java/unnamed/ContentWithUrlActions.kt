package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The profile overview's service availability section (ProfileTabItemHost); UrlContent draws it.
@Composable
fun ContentWithUrlActions(
    modifier: Modifier,
    item: ServiceAvailability,
    onUrlAction: (String) -> Unit,
) = UrlContent(modifier, item, onUrlAction)
