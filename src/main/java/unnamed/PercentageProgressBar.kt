package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

/**
 * The quality discount card's score bar: filled to [current] of [max] percent. Empty while the
 * maximum is not yet known (both start at -1) or not positive.
 */
@Composable
fun PercentageProgressBar(current: MutableFloatState, max: MutableIntState) {
    LinearProgressIndicator(
        progress = {
            val maximum = max.intValue
            if (maximum <= 0) 0f else (current.floatValue / maximum).coerceIn(0f, 1f)
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
