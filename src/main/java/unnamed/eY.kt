@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose's ColumnKt under its lost name, reached as `eY.a(arrangement, alignment, composer, changed)` by the
 * hand-compiled Columns (ListItemHeader, SheetScreens, PullRefreshContent, BarChartComposables,
 * ProfileOverviewContent): its remembered column measure policy, as [ColumnLayout.measurePolicy] gives it.
 */
object eY {
    fun a(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}
