package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The profile overview's info card (ProfileTabItemHost): the certified documents section, its title
 * (a tap opens the section's edit URL) over one row per document ([ItemListRenderer]).
 */
@Composable
fun InfoCardSection(modifier: Modifier, item: CertifiedDocuments, onUrlAction: (String) -> Unit) {
    ItemListRenderer.renderItemList(modifier, item, onUrlAction)
}
