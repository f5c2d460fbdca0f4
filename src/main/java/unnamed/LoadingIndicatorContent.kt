package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shows a circular progress indicator when visible, otherwise the pull refresh arc
 * driven by [animation], both sized from the indicator's arc radius and stroke width.
 */
class LoadingIndicatorContent(
    private val color: Color,
    private val animation: RangeSliderState
) {
    @Composable
    operator fun invoke(isVisible: Boolean) {
        // Arc radius plus stroke width, doubled below for the full size; e.g. radius 5dp and
        // stroke 2.5dp give 15dp.
        val d = PullRefreshIndicator.arcRadius + PullRefreshIndicator.strokeWidth

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Both branches use the same size, so switching between them keeps the footprint
            // steady.
            if (isVisible) {
                // When visible, show CircularProgressIndicator
                CircularProgressIndicator(
                    modifier = Modifier.size(d * 2),
                    color = color,
                    strokeWidth = PullRefreshIndicator.strokeWidth
                )
            } else {
                // When not visible, show the pull refresh indicator itself
                val d3 = Modifier.size(d * 2)
                // Arc is driven by the animation state rather than spinning on its own.
                PullRefreshIndicator.ArcIndicator(
                    animation,
                    color,
                    d3
                )
            }
        }
    }
}
