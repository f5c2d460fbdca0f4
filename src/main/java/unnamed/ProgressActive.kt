package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A progress bar's filled part, Material's linear indicator colour (its track: [progressTrack]). */
val ColorScheme.progressActive: Color get() = primary
