/*
 * Lays out card-style blocks. ActionRow shows a view model's indicator and then a rounded card
 * holding LayoutContent. PriceSummary adds a bottom-centred page indicator only when there is more
 * than one item. RoundedCard gives any content a full-width box of fixed height.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows the view model's indicator followed by a card with the laid out content.
 */
@Composable
internal fun ActionRow(
    modifier: Modifier = Modifier,
    id: Modifier = Modifier,
    viewModel: ChipsViewModel,
    cardProps: FloatSizeScale = FloatSizeScale.Default,
    contentAlignment: Alignment = Alignment.Center,
    middleSectionIconRes: Int = 2131231243
) {
    // The indicator is emitted before the card, as a sibling in the caller's layout rather than
    // inside the card.
    viewModel.Indicator()
    RoundedCard(modifier = modifier) {
        LayoutContent(
            middleSectionIconRes = middleSectionIconRes,
            contentAlignment = contentAlignment,
            cardProps = cardProps,
            viewModel = viewModel,
            id = id
        )
    }
}

@Composable
internal fun PriceSummary(
    screenDimensions: Dimensions,
    viewModel: AddVideoViewModel
) {
    // The indicator is only shown for more than one item
    if (viewModel.itemCount() > 1) {
        // align is called inside with(screenDimensions), so that receiver supplies the scope it
        // needs, and padding then lifts the indicator 16dp off the bottom.
        val indicatorModifier = with(screenDimensions) {
            Modifier.align(Alignment.BottomCenter)
        }.padding(bottom = 16.dp)
        val activeColor = LocalAppColors.current.primary
        val inactiveColor = LocalAppColors.current.outline
        PagerIndicator(
            pagerState = viewModel,
            pageCount = viewModel.itemCount(),
            modifier = indicatorModifier,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
        )
    }
}

@Composable
internal fun RoundedCard(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so the full width and the 200dp height are applied after
    // whatever it sets.
    AlignedBox(
        modifier = modifier.fillMaxWidth(1f).height(200.dp)
    ) {
        content()
    }
}
