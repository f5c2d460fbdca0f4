/*
 * Card content that renders either a submit button or a price list, depending on `kind`.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentSectionLambda2(
    private val captured: Any,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(p1: CardScope) {
        when (kind) {
            // Only `kind` 0 casts `captured` to the view model; any other value casts it to
            // `PriceList`. A mismatched type throws `ClassCastException`.
            0 -> SubmitQuoteButton(state = captured as QuoteFormViewModel)
            else -> PriceComposables.PriceList(null, captured as PriceList)
        }
    }
}
