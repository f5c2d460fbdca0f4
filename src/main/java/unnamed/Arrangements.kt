package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose's standard arrangements under the names the layout code uses. */
object Arrangements {
    val top: Arrangement.Vertical get() = Arrangement.Top
    val vertical: Arrangement.Vertical get() = Arrangement.Top
    val columnArrangement: Arrangement.Vertical get() = Arrangement.Top
    val gridArrangement: Arrangement.Horizontal get() = Arrangement.Start
    val start: Arrangement.Horizontal get() = Arrangement.Start
    val START: Arrangement.Horizontal get() = Arrangement.Start
    val horizontal: Arrangement.Horizontal get() = Arrangement.Start
    val center: Arrangement.HorizontalOrVertical get() = Arrangement.Center
    val spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

    fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

    /** [spacedBy] in its compiled form, as the hand-compiled lists pass the gap (PlaceholderListKt): [space] is the Dp's inline Float value. */
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
