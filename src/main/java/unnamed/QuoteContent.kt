/*
 * Builds the quote editing screen in Compose from one QuoteFormViewModel. ScreenContent puts a
 * type selector, a crossfading form for the selected type and a footer in a scrolling column.
 * QuotePriceSection is stacked over that column in an outer Box. The footer and the price section
 * receive the same bottomBarHeight holder, and a trailing spacer reads it so the end of the
 * scrolled content can clear the overlay. CardContent lays out the standard quote form inside that
 * column.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * heightIn keeps this headline at least 48dp tall even when the text is short.
 */
@Composable
fun EmptyStateMessage() {
    HeadlineText(
        text = stringResource(R.string.quote_empty_state),
        modifier = Modifier.fillMaxWidth(1f).heightIn(min = 48.dp),
        style = MaterialTheme.typography.displayMedium,
        color = MaterialTheme.colorScheme.onSurface
    )
}

/** The edit-quote screen (EditQuoteFragment): [ScreenContent] of the quote form. */
@Composable
fun QuoteContent(screenState: QuoteFormViewModel) = ScreenContent(screenState)

@Composable
fun ScreenContent(screenState: QuoteFormViewModel) {
    // Height reserved at the end of the scrolling content for the bottom section
    val bottomBarHeight = remember { mutableStateOf(Dp.Unspecified) }
    // Box stacks its children, so QuotePriceSection, declared after the Column, draws on top of it
    // and does not scroll with it.
    Box(modifier = Modifier.screenContainer().fillMaxSize()) {
        // Padding comes before verticalScroll in the chain, so it stays outside the scrolling
        // area. animateContentSize smooths the height change when the crossfaded form swaps.
        Column(
            modifier = Modifier.padding(16.dp).fillMaxSize().animateContentSize().verticalScroll(rememberScrollState())
        ) {
            QuoteTypeSelector(screenState.typeSelection)
            Spacer(Modifier.height(16.dp))
            Column(modifier = Modifier.animateContentSize()) {
                Crossfade(
                    targetState = screenState.typeSelection.selectedType.value,
                    label = "QuoteTypeAnimation"
                ) {
                    // The branch uses the enum ordinal, not the constant. Ordinal 0 shows the card
                    // form and 1 shows the alternative form, and any other ordinal throws. Adding
                    // a type therefore needs a branch here, and reordering the constants swaps
                    // which form each type shows.
                    when (it.ordinal) {
                        0 -> CardContent(screenState)
                        1 -> AlternativeQuoteForm(screenState.alternativeForm)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            QuoteFooterContent(screenState, bottomBarHeight)
            // The space is reserved only while the bottom bar is visible, and its height comes
            // from the shared bottomBarHeight value.
            if (screenState.bottomBar.isVisible.value) {
                Spacer(Modifier.height(bottomBarHeight.value))
            }
        }
        QuotePriceSection(screenState, bottomBarHeight)
    }
}

/**
 * Card-based form content: the gross/net choice, a bordered card with header and expandable
 * details, then options, discount, payment and summary.
 */
@Composable
fun CardContent(screenState: QuoteFormViewModel) {
    Column {
        GrossNetSection(screenState.grossNet)
        Spacer(Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.cardBorder),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = MaterialTheme.colorScheme.cardDisabledContainer,
                disabledContentColor = MaterialTheme.colorScheme.onSurface
            )
        ) {
            CardHeader(screenState.header)
            ExpandableDetails(screenState.expandableDetails)
        }
        // Only a quote without item categories has nothing to list.
        if (screenState.priceFlatGroup.items.isEmpty()) EmptyStateMessage()
        QuoteOptionsSection(screenState)
        DiscountButton(screenState)
        PaymentContent(screenState.derivedState.downPaymentConfigurationState)
        // The extra 16dp appears only while the details are expanded, separating them from the
        // summary.
        if (screenState.expandableDetails.expanded.value) {
            Spacer(Modifier.height(16.dp))
        }
        QuoteSummary(screenState)
    }
}
