@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.layout.MeasureResult

/** Compose's MeasureResult under its lost name. */
typealias z22 = MeasureResult
