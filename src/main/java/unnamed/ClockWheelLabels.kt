/*
 * Composable that renders entry i of the label list as BannerText in the given color.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ClockWheelLabels(
    private val labels: ArrayList<Int>,
    private val color: Long
) {
    @Composable
    operator fun ClockWheelScope.invoke(i: Int) {
        // An i outside labels throws IndexOutOfBoundsException.
        val label = labels[i]
        BannerText(
            text = if (label < 10) "${label.CounterStore("0")}" else "$label",
            modifier = androidx.compose.foundation.layout.e.g(androidx.compose.ui.Modifier, 4f, 8f),
            color = color,
        )
    }
}
