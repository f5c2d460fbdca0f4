package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

/** Compose's inspection-mode local (true in previews and layout inspection) under the name the map host reads. */
val LocalIsInspecting: ProvidableCompositionLocal<Boolean> get() = LocalInspectionMode
