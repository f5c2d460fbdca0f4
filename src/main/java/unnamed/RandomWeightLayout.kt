/*
 * Draws a placeholder card of three shimmer bars: a top row with a bar of random width beside a
 * fixed quarter-width bar, then a third bar of random width underneath. Callers that pass their
 * own fractions get fixed widths.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.random.Random

object RandomWeightLayout {
    /**
     * nextInt excludes its upper bound, so firstWeight runs from 0.40 to 0.69 of the width and
     * thirdWeight from 0.65 to 0.84. Defaults are evaluated on each call, so any recomposition
     * without arguments draws new widths.
     */
    @Composable
    fun RandomWeightRows(
        firstWeight: Float = Random.nextInt(40, 70) / 100f,
        thirdWeight: Float = Random.nextInt(65, 85) / 100f
    ) {
        // The card and each bar get an empty click lambda held by remember, so clicks do nothing
        // and the same instance survives recomposition.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .withColorFilter(LocalTypography.current.small)
                .throttleClickable(onClick = remember { {} })
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            // The first bar's weight with fill = false makes it take at most the space left after
            // the quarter bar and the 4dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 18dp high first shimmer bar of random width
                ShimmerLoader(
                    modifier = Modifier
                        .fillMaxWidth(firstWeight)
                        .weight(1f, fill = false)
                        .height(18.dp),
                    onClick = remember { {} },
                    content = ShimmerContents.first
                )
                // 4dp gap between the bars
                Spacer(modifier = Modifier.size(4.dp))
                // 16dp high second shimmer bar
                ShimmerLoader(
                    modifier = Modifier
                        .fillMaxWidth(0.25f)
                        .height(16.dp),
                    onClick = remember { {} },
                    content = ShimmerContents.second
                )
            }
            // 6dp gap between the row and the third bar
            Spacer(modifier = Modifier.size(6.dp))
            // 16dp high third shimmer bar of random width
            ShimmerLoader(
                modifier = Modifier
                    .fillMaxWidth(thirdWeight)
                    .height(16.dp),
                onClick = remember { {} },
                content = ShimmerContents.third
            )
        }
    }
}
