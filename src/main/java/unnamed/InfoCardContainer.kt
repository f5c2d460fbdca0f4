package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A card holding [content] inside [contentPadding] (the reservation card, showReservationInfoCard), as PricesCard
 * holds its content. The card takes no clicks, so [enabled] (false at its one caller) changes nothing.
 */
@Composable
fun InfoCard(
    modifier: Modifier,
    contentPadding: PaddingValues,
    enabled: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier) {
        Column(Modifier.padding(contentPadding), content = content)
    }
}
