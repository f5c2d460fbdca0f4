package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/**
 * One row of the insights' analysis column (the own profile or a competitor), drawn by
 * [InsightsQuote]. The row's measured height in pixels goes into [size], the shared hint text size
 * the dropdown below scrolls by when it opens.
 */
@Composable
fun CompetitorInsights.FormatInsight(size: MutableState<Int>) {
    Box(modifier = Modifier.onSizeChanged { size.value = it.height }) {
        InsightsQuote(this@FormatInsight)
    }
}
