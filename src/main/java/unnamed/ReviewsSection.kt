/*
 * Renders one profile section from a LessonItem as a single 8dp-spaced column, where each optional
 * part appears only when its field is non-null. Every tap, whether on the title, a score detail
 * row or the link row, passes its URL to the same onUrl callback, so navigation stays with the
 * caller. The visibility callback runs from an effect and not from the layout.
 */
@file:JvmName("ReviewsSection")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile overview's customer reviews section (ProfileTabItemHost, [LessonItem] as
 * CustomerReviewsRemote.toProfile() builds it; compiled restart lambda ComposeDialogInvoker): the
 * title (a tap opens [LessonItem.addUrl] through [onUrl]), the descriptions, the score summary
 * (average of the maximum, the number of reviews and each rating's share), the reviews (header,
 * rating, text) and the link row. [onReviewsVisible] runs each time the section becomes visible
 * ([isVisible] turns true).
 */
@Composable
fun ReviewsSection(
    modifier: Modifier,
    isVisible: Boolean,
    item: LessonItem,
    onUrl: (String) -> Unit,
    onReviewsVisible: () -> Unit,
) {
    // Keyed on isVisible, so the effect restarts on every change: it calls onReviewsVisible on the
    // first composition when already visible and on each false-to-true switch, but a switch to
    // false only cancels it.
    LaunchedEffect(isVisible) {
        if (isVisible) onReviewsVisible()
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title, descriptions, score block, reviews and link all share this 16dp side inset so
        // they line up, and the review columns add their own top padding on top of it.
        val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        // Copied to a local so the non-null check still holds inside the click lambda, as is done
        // for linkUrl below.
        val addUrl = item.addUrl
        Text(
            text = item.title,
            color = LocalTheme.current.onSurface,
            style = LocalTypography.current.titleMedium,
            modifier = if (addUrl != null) rowModifier.clickable { onUrl(addUrl) } else rowModifier,
        )
        item.description?.let { description ->
            Text(text = description, color = LocalTheme.current.onSurface, style = LocalTypography.current.bodyMedium, modifier = rowModifier)
        }
        item.descriptionSubtle?.let { subtle ->
            Text(text = subtle, color = LocalTheme.current.onSurface, style = LocalTypography.current.bodySmall, modifier = rowModifier)
        }
        item.scoreSummary?.let { summary ->
            Column(modifier = rowModifier) {
                // A null amount gives an empty string: average 4.5, max 5 and amount 12 read "4.5
                // / 5 (12)", while without an amount it reads "4.5 / 5".
                val amount = summary.amount?.let { " ($it)" }.orEmpty()
                Text(
                    text = "${summary.average} / ${summary.max}$amount",
                    color = LocalTheme.current.onSurface,
                    style = LocalTypography.current.titleSmall,
                )
                summary.details.forEach { detail ->
                    val url = detail.url
                    // Only a detail with a URL is clickable. Because clickable comes before
                    // fillMaxWidth and the padding, the tap area spans the full width and the top
                    // padding.
                    Row(
                        modifier = (if (url != null) Modifier.clickable { onUrl(url) } else Modifier)
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                    ) {
                        // Weight 1 takes the remaining width, which pushes the percentage to the
                        // row's end. A missing label still keeps the row, with empty text.
                        Text(
                            text = detail.label.orEmpty(),
                            color = LocalTheme.current.onSurface,
                            style = LocalTypography.current.bodySmall,
                            modifier = Modifier.weight(1f),
                        )
                        Text(text = "${detail.percentage} %", color = LocalTheme.current.onSurface, style = LocalTypography.current.bodySmall)
                    }
                }
            }
        }
        item.reviews.forEach { review ->
            Column(modifier = rowModifier.padding(top = 8.dp)) {
                review.header?.let { header ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = header.title,
                            color = LocalTheme.current.onSurface,
                            style = LocalTypography.current.titleSmall,
                            modifier = Modifier.weight(1f),
                        )
                        header.badgeText?.let { badge ->
                            Text(text = badge, color = LocalTheme.current.onSurface, style = LocalTypography.current.bodySmall)
                        }
                    }
                }
                val rating = review.rating
                // With intValue 4, ratingMax 5 and description "Great", this shows "4 / 5  Great"
                // with two spaces. A null descriptionColor falls back to the theme colour.
                Text(
                    text = "${rating.rating.intValue} / ${rating.ratingMax}" + rating.description?.let { "  $it" }.orEmpty(),
                    color = rating.descriptionColor ?: LocalTheme.current.onSurface,
                    style = LocalTypography.current.bodySmall,
                )
                val textState = review.text
                // The text appears only when the state, its text and that text's value are all
                // non-null, and a null maxLines means no line limit.
                textState?.text?.value?.let { text ->
                    Text(
                        text = text,
                        color = LocalTheme.current.onSurface,
                        style = LocalTypography.current.bodyMedium,
                        maxLines = textState.maxLines ?: Int.MAX_VALUE,
                    )
                }
            }
        }
        val linkUrl = item.linkUrl
        val linkLabel = item.linkLabel
        // The link row needs both a URL and a label, so if either is missing the row is hidden.
        if (linkUrl != null && linkLabel != null) {
            Text(
                text = linkLabel,
                color = LocalTheme.current.onSurface,
                style = LocalTypography.current.titleSmall,
                modifier = rowModifier.clickable { onUrl(linkUrl) },
            )
        }
    }
}
