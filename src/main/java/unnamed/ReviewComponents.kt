/*
 * Renders a list of ratings as stacked review items separated by dividers. ReviewList walks the
 * ratings state. ReviewItem shows the name, the date, a star bar and ExpandableReviewReply, which
 * clips the review text to two lines and keeps expansion and overflow flags in remembered state.
 * Those flags go to ReviewRow, which offers the expand header only after overflow has been seen,
 * and shows a link row that opens the review's link in a view intent. Any reply to the review is
 * rendered below that row.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text as ReviewText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ExpandableReviewReply(review: Rating) {
    // Both flags are remembered per composable, so each review keeps its own expanded state across
    // recompositions, and ReviewRow receives the same state objects.
    val isExpanded = remember { mutableStateOf(false) }
    val isOverflowing = remember { mutableStateOf(false) }
    AnimatedVisibility(visible = true) {
        Column(modifier = Modifier.padding(top = 6.dp, bottom = 10.dp)) {
            ReviewText(
                text = review.text,
                modifier = Modifier.animateContentSize(),
                color = ColorKeys.LocalThemeColors.current.bodyText,
                overflow = TextOverflow.Ellipsis,
                // Collapsed reviews show at most two lines
                maxLines = if (isExpanded.value) Int.MAX_VALUE else 2,
                onTextLayout = { result ->
                    if (result.hasVisualOverflow) {
                        // The flag is only ever set and never cleared. Once the two-line text
                        // overflows, the expand header stays available even after expanding
                        // removes the overflow.
                        isOverflowing.value = true
                    }
                },
            )
            ReviewRow(isOverflowing, isExpanded, review)
            // Reply content is placed below the row with an 8 dp gap, and only when the review has
            // an answer.
            val reply = review.reviewAnswer
            if (reply != null) {
                Spacer(modifier = Modifier.height(8.dp))
                ReviewAnswerComposables.reviewAnswerContent(answer = reply)
            }
        }
    }
}

@Composable
fun ReviewItem(review: Rating) {
    val padding = 16.dp
    Column(modifier = Modifier.padding(horizontal = padding).animateContentSize()) {
        ReviewText(
            text = review.name,
            modifier = Modifier.padding(top = 10.dp),
            fontWeight = FontWeight.SemiBold,
            style = TypographyKeys.LocalThemeTypography.current.body,
        )
        val createdAt = review.createdAt
        val parsedInstant = parseInstantOrNull(createdAt)
        // If createdAt does not parse, the raw string is shown as is instead of a day.month.year
        // date.
        val formattedDate = parsedInstant?.format("dd.MM.yyyy")
            ?: createdAt
        ReviewText(
            text = formattedDate,
            modifier = Modifier.padding(top = 6.dp),
            color = ColorKeys.LocalThemeColors.current.secondaryText(),
            fontSize = 13.sp,
        )
        // Stars are scaled by 20, so 3 stars gives a progress of 60 and 5 stars gives 100.
        ProgressBars(
            progress = review.stars * 20,
            modifier = Modifier
                .padding(top = 6.dp)
                .height(padding),
        )
        ExpandableReviewReply(review = review)
    }
}

@Composable
fun ReviewList(ratingsState: MutableState<List<Rating>>) {
    val reviews = ratingsState.value
    Column(modifier = Modifier.fillMaxWidth()) {
        reviews.forEachIndexed { index, review ->
            if (index > 0 && index < reviews.size) {
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ColorKeys.LocalThemeColors.current.dividerColor(),
                )
            }
            ReviewItem(review)
        }
    }
}

@Composable
fun ReviewRow(isOverflowing: MutableState<Boolean>, isExpanded: MutableState<Boolean>, review: Rating) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The expand header appears only after the text layout has reported overflow, so before
        // the first layout pass nothing is drawn here.
        if (isOverflowing.value) {
            ExpandableHeader(isExpanded)
        }
        // The weighted spacer pushes the link row to the end whether or not the header is present.
        Spacer(modifier = Modifier.weight(1f))
        val link = review.link
        if (link != null) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clickableArea {
                        // Tapping the link row parses the stored link into a URI and launches a
                        // view intent for it.
                        IntentLauncher.openIntentSafely(intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ReviewText(
                    text = stringResource(2131952356),
                    modifier = Modifier.padding(end = 5.dp),
                    color = ColorKeys.LocalThemeColors.current.accent,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Left,
                )
                Image(
                    painter = painterResource(2131230902),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(ColorKeys.LocalThemeColors.current.accent),
                )
            }
        }
    }
}
