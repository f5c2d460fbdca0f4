package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A color palette under its lost name, with the one member the code reads: [L], the solid
 * background bar behind the loading dialog's progress (BarChartComposables' ProgressIndicator).
 */
object Kg {
    /** Light gray (the plainest track color; the code gives no value). */
    val L: Color = Color.LightGray
}
