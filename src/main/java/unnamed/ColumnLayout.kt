@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

private val columnMeasurePolicyOf: @Composable (Arrangement.Vertical, Alignment.Horizontal) -> MeasurePolicy =
    { verticalArrangement, horizontalAlignment ->
        androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    }

/** Compose's Column measure policies, for the hand-compiled Column layouts. */
object ColumnLayout {
    /** The measure policy of a Column with the default arrangement and alignment. */
    val defaultMeasurePolicy: MeasurePolicy get() = androidx.compose.foundation.layout.DefaultColumnMeasurePolicy

    /** The remembered measure policy of a Column, read through [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy =
        (columnMeasurePolicyOf as Function4<Arrangement.Vertical, Alignment.Horizontal, Composer, Int, MeasurePolicy>)
            .invoke(verticalArrangement, horizontalAlignment, composer, changed)

    /** [measurePolicy] under the name other compiled Columns call it. */
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/** The Column measure policies under the name some compiled Columns use. */
typealias ColumnPolicies = ColumnLayout

/** The Column measure policies under the name DialogContentLambda uses. */
typealias ColumnLayouts = ColumnLayout

/** [ColumnLayout.measurePolicy] as the top-level call other compiled Columns make (CardContentComposable, PlaceholderListKt ...). */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    composer: Composer,
    changed: Int,
): MeasurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
