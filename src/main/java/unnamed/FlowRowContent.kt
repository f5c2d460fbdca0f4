package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shows a rating card, an optional caption and an optional badge. Tapping the card or the caption
 * hands the rating's link (the header's ratingClickUrl) to onInputChanged; without one it does nothing.
 */
class FlowRowContent(
    val flowState: Header3,
    val onInputChanged: (String) -> Unit
) : @Composable (FlowScope) -> Unit {
    @Composable
    override fun invoke(flowScope: FlowScope) {
        val cardModifier = with(flowScope) {
            Modifier.clickableItem(
                onClick = {
                    flowState.ratingClickUrl?.let(onInputChanged)
                }
            ).alignModifier(Alignment.CenterVertically)
        }
        RatingCard(
            cardModifier,
            flowState.ratingCustomers,
            Color.Unspecified,
            LocalThemeColors.current.content,
            Palette.cardColor,
            Palette.cardColor,
        )

        val rating = flowState.ratingCustomers
        val string = rating?.text
        val color = rating?.color

        // The caption appears only when both text and color pass hasText, so parseColor never sees
        // a missing color.
        if (string.hasText() && color.hasText()) {
            CaptionText(
                modifier = with(flowScope) {
                    Modifier.alignModifier(Alignment.CenterVertically)
                }.clickableItem(
                    onClick = {
                        flowState.ratingClickUrl?.let(onInputChanged)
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

/** The caption's text: the rating's unseen-reviews hint, its HTML read as plain text. */
private val HeaderSection.RatingCustomers.text: String?
    get() = unseenReviewsHintHtml?.let { fromHtml(it).toString().trim() }

/** The caption's colour: the unseen-reviews hint's background colour hex. */
private val HeaderSection.RatingCustomers.color: String?
    get() = unseenReviewsHintBackgroundColorHex

/** The rating card's fill and edge: the theme's surface variant, as a Material card's fill. */
private val Palette.cardColor: Color
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.colorScheme.surfaceVariant

/** [CaptionText] under the argument names this file passes: [value] on a rounded [textColor] background. */
@Composable
private fun CaptionText(modifier: Modifier, value: CharSequence, textColor: Color) =
    CaptionText(modifier = modifier, text = value.toString(), color = textColor)
