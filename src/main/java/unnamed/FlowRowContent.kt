package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a rating card, an optional caption and an optional badge. Tapping the card or the caption
 * calls onInputChanged with an empty string.
 */
class FlowRowContent(
    val flowState: Header3,
    val onInputChanged: (String) -> Unit
) : @Composable FlowScope.() -> Unit {
    @Composable
    override fun invoke(flowScope: FlowScope) {
        val cardModifier = with(flowScope) {
            Modifier.clickableItem(
                onClick = {
                    onInputChanged("")
                }
            ).align(Alignment.CenterVertically)
        }
        RatingCard(
            cardModifier,
            flowState.ratingCustomers,
            0L,
            LocalThemeColors.current.content,
            Palette.cardColor,
            Palette.cardColor,
        )

        val rating = flowState.ratingCustomers
        val string = rating?.text
        val color = rating?.color

        // The caption appears only when both text and color pass hasText, so parseColor never sees
        // a missing color.
        if (hasText(string) && hasText(color)) {
            CaptionText(
                modifier = with(flowScope) {
                    Modifier.align(Alignment.CenterVertically)
                }.clickableItem(
                    onClick = {
                        onInputChanged("")
                    }
                ),
                value = string,
                textColor = parseColor(color),
            )
        }

        // The badge appears only when it is non-null.
        flowState.badge?.let {
            MessageCard(data = it)
        }
    }
}
