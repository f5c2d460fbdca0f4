package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The loading bar's drawStopIndicator (BarChartComposables' ProgressIndicator, a determinate
 * LinearProgressIndicator with no gap on its own background bar): draws nothing, so Material's stop
 * dot is hidden. [index] is the compiled lambda's case (only 0).
 */
class StopIndicator(private val index: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = Unit
}
