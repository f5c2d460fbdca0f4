package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private val defaultRadiusDp = 10.dp

/**
 * A 30 by 40 size gives a 25 px radius.
 */
fun Density.calculateCornerRadius(extended: Boolean, size: Size): Float {
    // Half of the diagonal of the given size
    val corner = Offset(size.width, size.height).getDistance() / 2

    return if (extended) {
        // The 10 dp extra is converted with the current density, so it scales per screen.
        corner + defaultRadiusDp.toPx()
    } else {
        corner
    }
}
