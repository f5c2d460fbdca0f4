package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A progress bar's filled part, Material's linear indicator colour (its track: [progressTrack]). */
val ColorScheme.progressActive: Color get() = primary

/** The filled part of a segmented progress bar (over a surfaceVariant track): the same role as [progressActive]. */
val ColorScheme.progressFill: Color get() = progressActive
