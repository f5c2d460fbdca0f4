package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The hour wheel's item content (TimeRangeScreen's WheelPicker): the hour at the item's index, two
 * digits ("06"), padded as the [ClockWheelLabels] class pads its label.
 */
fun ClockWheelLabels(labels: List<Int>, fontSize: TextUnit): @Composable (Int) -> Unit = { index ->
    val label = labels[index]
    Text(
        text = if (label < 10) "0$label" else "$label",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        fontSize = fontSize,
    )
}

/**
 * The minute wheel's item content: each entry counts quarter hours, so 2 shows "30" and 0 shows "00"
 * (as the three-argument [ClockWheelDigitComposable]).
 */
fun ClockWheelDigitComposable(minutes: List<Int>, fontSize: TextUnit): @Composable (Int) -> Unit = { index ->
    val minute = minutes[index]
    Text(
        text = if (minute == 0) "00" else (minute * 15).toString(),
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        fontSize = fontSize,
    )
}
