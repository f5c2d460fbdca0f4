/*
 * Composable card content that shows a toggle bound to the price-list state next to a linked
 * description text. The `compact` flag decides whether the toggle is enabled and whether the link
 * gets the normal or the disabled color. Tapping any annotation in the text calls `onClick`.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

class ContentSectionComposable(
    private val state: PriceListState,
    private val compact: Boolean,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke(cardScope: CardScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            // The switch reads its checked value from the state and sends every change back
            // through `onPriceListCheckedChanged`, so the state is the only source of truth.
            ToggleSwitch(
                checked = state.priceListChecked.value,
                onCheckedChange = { newChecked -> state.onPriceListCheckedChanged(newChecked) },
                enabled = compact,
            )

            renderText(
                text = stringResource(id = R.string.send_quote_formular_second_dialog_description),
                linkStyle = LinkSpanStyle(
                    color = if (compact) LocalTheme.current.linkColor else LocalTheme.current.disabledLinkColor
                ),
                onAnnotationClick = { _, _ -> onClick() }
            )
        }
    }
}
