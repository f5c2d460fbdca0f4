package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The profile overview's about-my-service section: header, description and link row, as
 * InfoCardContent.ContentSection draws them.
 */
@Composable
fun AboutMyServiceSection(modifier: Modifier, item: AboutMyServiceState, onUrlAction: (String) -> Unit) =
    InfoCardContent.ContentSection(modifier, item, onUrlAction)
