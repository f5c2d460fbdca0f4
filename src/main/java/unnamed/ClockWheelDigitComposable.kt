/*
 * Shows one entry of minutes as banner text, as the stored number times 15, with zero written as
 * "00"; a position outside the list throws.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ClockWheelDigitComposable(
    minutes: ArrayList<Int>,
    accentColor: Long,
    position: Int
) {
    var minute = minutes[position]
    // For example, a stored 3 shows "45" and a stored 0 shows "00", where multiplying would give
    // "0".
    BannerText(
        text = if (minute == 0) "00" else (minute * 15).toString(),
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        textColor = accentColor
    )
}
