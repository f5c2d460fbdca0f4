/*
 * Lays the caller's content out in a material3 Card as a padded column that fills the card's
 * height and centres its children vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The card of the prices section: the content sits inside [contentPadding], centred vertically. */
@Composable
fun PricesCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit
) {
    Card(modifier = modifier) {
        // Padding comes after fillMaxHeight, so it insets the content inside the full card height.
        // The vertical centring shows only when the content is shorter than the card.
        Column(Modifier.fillMaxHeight().padding(contentPadding), verticalArrangement = Arrangement.Center, content = content)
    }
}
