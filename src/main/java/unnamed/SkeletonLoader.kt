/*
 * Draws a loading placeholder: a shimmering card holding a title row, a body line and a row of two
 * fixed 48 dp bars, followed by a divider. Each bar is a ShimmerLoader filled with the
 * LocalSkeletonStyle fill. Two bars take random width fractions, so stacked placeholders look
 * different. The SkeletonLoader object forwards to this top-level function.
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
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.random.Random

@Composable
fun showSkeleton() {
    // Padding before placeholder lies outside the filled area, and padding after it insets the
    // content within it.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .placeholder(LocalSkeletonStyle.current.fill)
            .shimmerContainer(remember { IndexedAction(2) })
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember keys on call position, so each of the five ShimmerLoaders keeps its own
            // IndexedCallback(0) across recompositions.
            ShimmerLoader(Modifier
                .placeholder(LocalSkeletonStyle.current.fill)
                .fillMaxWidth(Random.nextInt(40, 80) / 100f)
                .weight(1f)
                .height(18.dp),
                null, remember { IndexedCallback(0) }, null, null, SkeletonContents.first)
            Spacer(modifier = Modifier.size(4.dp))
            ShimmerLoader(Modifier
                .placeholder(LocalSkeletonStyle.current.fill)
                .fillMaxWidth(0.25f)
                .height(16.dp),
                null, remember { IndexedCallback(0) }, null, null, SkeletonContents.second)
        }
        Spacer(modifier = Modifier.size(6.dp))
        ShimmerLoader(Modifier
            .placeholder(LocalSkeletonStyle.current.fill)
            .fillMaxWidth(Random.nextInt(65, 85) / 100f)
            .height(16.dp),
            null, remember { IndexedCallback(0) }, null, null, SkeletonContents.third)
        Spacer(modifier = Modifier.size(6.dp))
        Row {
            ShimmerLoader(Modifier
                .placeholder(LocalSkeletonStyle.current.fill)
                .width(48.dp)
                .height(16.dp),
                null, remember { IndexedCallback(0) }, null, null, SkeletonContents.fourth)
            Spacer(modifier = Modifier.size(16.dp))
            ShimmerLoader(Modifier
                .placeholder(LocalSkeletonStyle.current.fill)
                .width(48.dp)
                .height(16.dp),
                null, remember { IndexedCallback(0) }, null, null, SkeletonContents.fifth)
        }
    }
    // The divider is emitted after the Column, so it is a sibling in the caller's layout rather
    // than part of the card.
    DividerLine(Modifier.padding(horizontal = 16.dp))
}

/** [showSkeleton] under the holder name the callers use (SearchScreenComposables' shimmer list). */
object SkeletonLoader {
    /**
     * The fully qualified name is needed here, because a plain showSkeleton() would resolve to
     * this member and call itself.
     */
    @Composable
    fun showSkeleton() = unnamed.showSkeleton()
}
