package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

/** Compose's density local, for the files that name it without an import. */
val LocalDensity: ProvidableCompositionLocal<Density> get() = androidx.compose.ui.platform.LocalDensity
