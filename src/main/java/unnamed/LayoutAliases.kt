/*
 * Gives Compose's arrangement, alignment, measure-result, constraint and measure-scope types local
 * names; LayoutResult and LayoutMeasureResult both name MeasureResult, so either fits wherever the
 * other does.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Compose's layout types under the names the layout code uses.

typealias LayoutArrangement = Arrangement

typealias LayoutAlignment = Alignment

typealias LayoutResult = MeasureResult

typealias LayoutConstraints = Constraints

typealias LayoutMeasureScope = MeasureScope

typealias LayoutMeasureResult = MeasureResult
