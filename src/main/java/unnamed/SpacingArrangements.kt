package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangements by spacing (AttachmentPreviewPanel's row: `spaced(8f)`). */
object SpacingArrangements {
    /** Children placed [space] dp apart: Compose's Arrangement.spacedBy. */
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
