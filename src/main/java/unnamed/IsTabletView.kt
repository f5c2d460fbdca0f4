package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * True while the composition is shown by a preview or inspection tool (Compose's
 * LocalInspectionMode): AsyncImage then draws its placeholder instead of loading the model.
 */
val isTabletView: ProvidableCompositionLocal<Boolean> get() = LocalInspectionMode
