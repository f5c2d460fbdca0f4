package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The fill behind a small icon badge (AttachmentsKt's delete badge on a thumbnail): the scheme's surface. */
val ColorScheme.iconBackground: Color get() = surface
