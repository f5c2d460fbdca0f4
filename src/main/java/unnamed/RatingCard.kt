package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp

/**
 * The profile header's rating chip (FlowRowContent): a star and the customers' average (its display label,
 * else "average / max" as ReviewsSection's score summary writes it) with the number of ratings in brackets,
 * in [contentColor] on a rounded [containerColor] card with a [borderColor] edge. An unspecified [starColor]
 * takes the theme's primary colour. Nothing is shown without a rating.
 */
@Composable
fun RatingCard(
    modifier: Modifier,
    rating: HeaderSection.RatingCustomers?,
    starColor: Color,
    contentColor: Color,
    containerColor: Color,
    borderColor: Color,
) {
    if (rating == null) return
    val label = rating.averageDisplayLabel ?: "${rating.average} / ${rating.max}"
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = modifier
            .background(containerColor, shape)
            .border(1.dp, borderColor, shape)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            tint = starColor.takeOrElse { MaterialTheme.colorScheme.primary },
            modifier = Modifier.size(14.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "$label (${rating.count})", color = contentColor, style = MaterialTheme.typography.bodySmall)
    }
}
