/*
 * Shows one review answer: a bold title with an optional coloured label at the right, the creation
 * time in grey, and the answer text clamped to two lines. The text layout reports whether the
 * collapsed text was cut off. Only then is a dropdown icon shown, sharing the expanded state that
 * lifts the line limit. The object re-exposes the same composable as a member.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun reviewAnswerContent(reviewAnswer: ReviewAnswer) {
    // Kept as a State object, not a delegated var, so the whole state can be passed to
    // DropdownIcon.
    val expanded = remember { mutableStateOf(false) }
    // Only ever set to true. Once the two-line text has overflowed, the toggle stays, even after
    // expanding removes the overflow.
    var isTextOverflowing by remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(start = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                reviewAnswer.title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )

            // An empty labelText drops both the spacer and the badge, leaving the title alone in
            // the row.
            if (reviewAnswer.labelText.isNotEmpty()) {
                // The weighted spacer takes the row's leftover width, pushing the badge to the
                // end.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier.background(
                        reviewAnswer.labelBackgroundColor,
                        MaterialTheme.shapes.small
                    )
                ) {
                    Text(
                        reviewAnswer.labelText,
                        modifier = Modifier.padding(horizontal = 6.dp),
                        color = reviewAnswer.labelColor,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            reviewAnswer.createdAt,
            color = ColorsBrand.colorGray,
            style = MaterialTheme.typography.bodySmall,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // With an ellipsis and maxLines of 2 while collapsed, expanding lifts the limit, and
        // animateContentSize animates the height change.
        Text(
            reviewAnswer.text,
            modifier = Modifier.animateContentSize(),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded.value) Int.MAX_VALUE else 2,
            // Remembers whether the collapsed text was cut off, so the toggle can be shown
            onTextLayout = remember<(TextLayoutResult) -> Unit> {
                { result -> if (result.hasVisualOverflow) isTextOverflowing = true }
            },
        )

        // The row holds at most the dropdown icon, shown only when the text overflowed; otherwise
        // it stays empty.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isTextOverflowing) {
                DropdownComponents2.DropdownIcon(expanded)
            }
        }
    }
}

/** The review answer content, as the review list calls it. */
object ReviewAnswerComposables {
    /**
     * The call is fully qualified because an unqualified reviewAnswerContent here would resolve to
     * this member and call itself.
     */
    @Composable
    fun reviewAnswerContent(answer: ReviewAnswer) = unnamed.reviewAnswerContent(answer)
}
