/*
 * Draws one insights row from an InsightsQuoteInfo. On the left is an avatar, which is either an
 * image loaded from the label URL or the value on a coloured circle. Next comes the value in bold,
 * with an optional bar and count beneath it. At the far right there is an optional forward arrow.
 * InsightsQuote hands the avatar to LabeledText and the arrow to OptionalIcon, and a weighted
 * spacer between them takes up the free width.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun InsightsQuote(insightsQuoteInfo : InsightsQuoteInfo ) {
    // Padding is set only at the end and bottom, so the avatar sits flush against the start edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            start = 0.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =  Alignment.CenterVertically

    ) {

        LabeledText(insightsQuoteInfo.label, insightsQuoteInfo.value, insightsQuoteInfo.color)

        // Main content:
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            // Format value if needed
            val formattedValue = if (insightsQuoteInfo.isFormatted) insightsQuoteInfo.value else stringResource(
                id = R.string.value_ten,
                insightsQuoteInfo.value
            )

            // When isFormatted is false, the value is first passed through the value_ten string
            // resource; otherwise it is shown exactly as given.
            Text(
                text = formattedValue,
                modifier = Modifier.padding(horizontal = 10.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.bodyLarge)

            // The bar-and-count line appears only for a positive count; a count of zero or below
            // hides it.
            if (insightsQuoteInfo.count > 0){
                Row(Modifier, Arrangement.Start, Alignment.Top) {
                    // Progress is scaled by 20 and truncated toward zero, so 0.23 gives 4 and
                    // 0.049 gives 0.
                    val starsLevel = (insightsQuoteInfo.progress*20).toInt()
                    // The 6 becomes the bars' height in dp through the private wrapper below.
                    ProgressBars(starsLevel, 6,modifier =
                    Modifier
                        .width(18.dp)
                        .padding(horizontal = 10.dp),)
                    // The count is shown in brackets, so 12 appears as (12), in the secondary text
                    // colour.
                    Text("(" + insightsQuoteInfo.count+ ")", color = LocalTheme.current.secondaryText, style = LocalTypography.current.bodyMedium)
                }
            }
        }
        // Spacer pushes icon to the end of row
        Spacer(modifier = Modifier.weight(1f, true))

        // The arrow is drawn at the row's end only when showIcon is true.
        OptionalIcon(insightsQuoteInfo.showIcon)
    }
}

@Composable
fun LabeledText(label: String, value: String, color: Color) {
    // An empty label means there is no image URL, so the value is drawn on a circle filled with
    // color. Otherwise the label is used as the image URL, and value and color go unused.
    if (label.isEmpty()) {
        // No image, show the value on a colored background instead
        Box(
            modifier = Modifier.height(46.dp)
                .background(color = color, shape = AvatarShape),
            contentAlignment = Alignment.Center
        ) {
            // The text fills the 46 dp box, and the 6 dp top padding nudges the centred text
            // downward.
            Text(
                text = value,
                modifier = Modifier.fillMaxSize().padding(top = 6.dp),
                color = LocalTheme.current.onAvatar,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headlineSmall
            )
        }
    } else {
        // Image available, use AuthenticatedImage
        AuthenticatedImage(
            url = label,
            modifier = Modifier.height(46.dp).clip(AvatarShape)
        )
    }
}


@Composable
fun OptionalIcon(show: Boolean) {
    // The Column is emitted even when show is false, so the slot is still there, just empty.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        if (show) {
            Image(
                painter = painterResource(id = R.drawable.arrow_forward),
                contentDescription = null
            )
        }
    }
}

/** The insights row's call form of [unnamed.ProgressBars]: [size] is the bars' height in dp. */
@Composable
private fun ProgressBars(level: Int, size: Int, modifier: Modifier) =
    unnamed.ProgressBars(modifier.height(size.dp), level)

/** The insights row's avatar shape (image or coloured value badge): a circle. */
private val AvatarShape = androidx.compose.foundation.shape.CircleShape

/** The value's colour on the coloured avatar badge: the scheme's colour on primary. */
private val androidx.compose.material3.ColorScheme.onAvatar: Color get() = onPrimary
