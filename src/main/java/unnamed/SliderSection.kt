/*
 * Builds a card-scoped composable that renders a price banner from the input state. The banner
 * shows the loading flag and is flagged as an error whenever a price error is set. A too-low error
 * becomes a formatted message that names the minimum. Tapping the section gives focus to the price
 * input through a requester shared with the banner content.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

fun sliderSection(
    state: PriceInputState3,
    enabled: Boolean,
    index: Int,
    count: Int,
): @Composable CardScope.() -> Unit = {
    val focusRequester = remember { FocusRequester() }

    val error = state.priceError.value

    val fillModifier = Modifier.fillMaxWidth(1f)
    val contentModifier = Modifier.fillMaxWidth(1f)

    // Tapping the section moves the focus to the price input
    val modifier = Modifier.clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        // The click shows no visual indication; focus goes to whatever node uses this requester in
        // BannerContent.
        focusRequester.requestFocus()
    }

    renderBanner(
        leading = null,
        modifier = fillModifier,
        clickModifier = modifier,
        contentModifier = contentModifier,
        spacing = null,
        logo = null,
        enabled = enabled,
        isLoading = state.isLoading.value,
        isError = state.priceError.value != null,
        errorMessage = when (error) {
            is PriceError.PriceTooLow -> {
                // Only PriceTooLow yields text, and any other error leaves the message empty. The
                // minimum is divided by 100 first, so a min of 1250 is passed to the format as
                // 12.5.
                getFormattedString(
                    resId = R.string.pfp_price_validation_too_low,
                    formatArgs = arrayOf(
                        PriceFormatting.numberFormat(0).format(error.min.toDouble() / 100).trim()
                    )
                )
            }
            else -> ""
        },
        content = {
            BannerContent(state, focusRequester, index, count, enabled)
        }
    )
}
