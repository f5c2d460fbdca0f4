package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable

/** Compose's intrinsic measurable under its lost name. */
typealias KB1 = IntrinsicMeasurable
