/*
 * Shows a 52 dp full-width prices card with 15 dp end padding only when the state holds a price
 * list with at least one price, and otherwise emits nothing. The card's content is a
 * ContentSectionComposable built from state, compact and onPricesClick, invoked on the card's
 * scope.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PricesSection(
    modifier: Modifier = Modifier,
    state: PriceListState,
    compact: Boolean,
    onPricesClick: () -> Unit
) {
    val list = state.priceList.value
    if (list != null && list.prices.isNotEmpty()) {
        PricesCard(
            modifier = modifier.height(52.dp).fillMaxWidth(),
            contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
        ) {
            ContentSectionComposable(state = state, compact = compact, onClick = onPricesClick)(this)
        }
    }
}
