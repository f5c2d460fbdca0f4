/*
 * Draws one placeholder row for a loading list with shimmering bars: a title bar of random width
 * with a short fixed bar beside it, one or two body lines, a final line and a divider. Bar widths
 * and the second body line are drawn from Random on every composition, and nothing remembers them,
 * so each recomposition can change the layout.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import kotlin.random.nextInt

@Composable
fun SkeletonLoadingScreen() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // nextInt with a range includes both ends, so the title bar is between 220 and 280 dp
            // wide.
            ShimmerContainer(
                modifier = Modifier
                    .clip(LocalAppShapes.current.small)
                    .width(Random.nextInt(220..280).dp)
                    .height(16.dp),
                onClick = {}
            ) {}

            // Fixed 40 dp bar, pushed to the far end by SpaceBetween.
            ShimmerContainer(
                modifier = Modifier
                    .clip(LocalAppShapes.current.small)
                    .width(40.dp)
                    .height(16.dp),
                onClick = {}
            ) {}
        }

        Spacer(modifier = Modifier.height(4.dp))

        // heightIn keeps this block at least 24 dp tall even with a single 12 dp line. The draw
        // below includes both ends of its range, so 30 of its 101 values (71 to 100) add a second
        // line.
        Column(
            modifier = Modifier.fillMaxWidth().heightIn(min = 24.dp)
        ) {
            // Roughly three in ten placeholders get a second, shorter line
            val isForSecond = Random.nextInt(0..100) > 70

            // The padding is applied before fillMaxWidth, so the fraction applies to the width
            // left after 48 dp. With a second line this bar fills all of that width; otherwise it
            // takes 50 to 80 percent.
            ShimmerContainer(
                modifier = Modifier
                    .padding(end = 48.dp)
                    .clip(LocalAppShapes.current.small)
                    .fillMaxWidth(if (isForSecond) 1f else Random.nextDouble(0.5, 0.8).toFloat())
                    .height(12.dp),
                onClick = {}
            ) {}

            Spacer(modifier = Modifier.height(2.dp))

            if (isForSecond) {
                // Second line of 30 to 60 percent of the full width, without end padding.
                ShimmerContainer(
                    modifier = Modifier
                        .clip(LocalAppShapes.current.small)
                        .fillMaxWidth(Random.nextDouble(0.3, 0.6).toFloat())
                        .height(12.dp),
                    onClick = {}
                ) {}
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        // Final line takes 50 to 80 percent of the full column width, with no end padding.
        ShimmerContainer(
            modifier = Modifier
                .clip(LocalAppShapes.current.small)
                .fillMaxWidth(Random.nextDouble(0.5, 0.8).toFloat())
                .height(12.dp),
            onClick = {}
        ) {}

        Spacer(modifier = Modifier.height(8.dp))

        // Closes the row with a divider line in the theme's divider color.
        HorizontalLine(color = dividerColor(LocalAppColors.current))
    }
}
