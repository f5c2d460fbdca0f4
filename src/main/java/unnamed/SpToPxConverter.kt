package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** Compose's font-scale converter (sp to dp and back), as the density holders take it. */
typealias SpToPxConverter = FontScaleConverter
