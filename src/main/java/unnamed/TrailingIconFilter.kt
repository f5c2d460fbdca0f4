package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * The shape a text field's trailing (clear) button is clipped to before it is made clickable
 * (StateBanner: `.withColorFilter(TrailingIconFilter.value)`): a round tap target.
 */
object TrailingIconFilter {
    val value: Shape = CircleShape
}
