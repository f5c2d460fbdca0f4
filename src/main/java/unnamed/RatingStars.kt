package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect

/** Stars in a rating row (the reviews give one to five). */
private const val STAR_COUNT = 5

/**
 * A read-only row of five stars filled to [percentage] of the row (0..100; 20 per star, so 86 fills four
 * stars and 30% of the fifth), as the review summary (average / 5 * 100) and the enquiry details
 * (stars * 20) pass it. The row is as tall as [modifier] makes it; each star is square.
 */
@Composable
fun RatingStars(percentage: Int, modifier: Modifier = Modifier) {
    val fraction = percentage.coerceIn(0, 100) / 100f
    val colors = LocalAppColors.current
    Box(modifier = modifier.aspectRatio(STAR_COUNT.toFloat())) {
        StarRow(tint = colors.surfaceVariant, modifier = Modifier.matchParentSize())
        // The filled stars are the same row drawn over the empty one, cut at the rating's width.
        StarRow(
            tint = colors.primary,
            modifier = Modifier.matchParentSize().drawWithContent {
                clipRect(right = size.width * fraction) { this@drawWithContent.drawContent() }
            },
        )
    }
}

/** [RatingStars] under the name and argument names the enquiry details screen calls it by. */
@Composable
fun RatingBar(percentage: Int, modifier: Modifier = Modifier) {
    RatingStars(percentage = percentage, modifier = modifier)
}

@Composable
private fun StarRow(tint: Color, modifier: Modifier) {
    Row(modifier = modifier) {
        repeat(STAR_COUNT) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = tint,
                modifier = Modifier.fillMaxHeight().aspectRatio(1f),
            )
        }
    }
}
