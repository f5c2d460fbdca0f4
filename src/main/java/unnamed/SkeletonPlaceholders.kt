/*
 * Draws a loading skeleton shaped like one list row: a title bar with a short tag beside it, one
 * or two body lines, a footer line, then a divider. Bar widths are random, and since the Random
 * calls are not wrapped in remember, new widths are drawn on each recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import kotlin.random.nextInt

@Composable
fun ShimmerPlaceholders() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceBetween pushes the fixed 40 dp bar to the right edge of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // nextInt with an IntRange includes both ends, so the title is 220 to 280 dp wide.
            ShimmerLoader(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .width(Random.nextInt(220..280).dp)
                    .height(16.dp),
                onClick = {},
                content = {},
            )
            ShimmerLoader(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .width(40.dp)
                    .height(16.dp),
                onClick = {},
                content = {},
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Column(modifier = Modifier.fillMaxWidth().heightIn(min = 24.dp)) {
            // 0..100 gives 101 equally likely values and 71 through 100 pass, so about 30% of rows
            // get a second body line.
            val hasMoreMessages = Random.nextInt(0..100) > 70
            ShimmerLoader(
                modifier = Modifier
                    .padding(end = 48.dp)
                    .clip(MaterialTheme.shapes.small)
                    .fillMaxWidth(if (hasMoreMessages) 1f else Random.nextDouble(0.5, 0.8).toFloat())
                    .height(12.dp),
                onClick = {},
                content = {},
            )
            Spacer(modifier = Modifier.height(2.dp))
            if (hasMoreMessages) {
                // The second line is 30% to just under 60% wide.
                ShimmerLoader(
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.small)
                        .fillMaxWidth(Random.nextDouble(0.3, 0.6).toFloat())
                        .height(12.dp),
                    onClick = {},
                    content = {},
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        ShimmerLoader(
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                .fillMaxWidth(Random.nextDouble(0.5, 0.8).toFloat())
                .height(12.dp),
            onClick = {},
            content = {},
        )
        Spacer(modifier = Modifier.height(8.dp))
        Divider(color = ColorKeys.get(MaterialTheme.colorScheme))
    }
}
