package unnamed

import androidx.compose.runtime.State

/**
 * The progress lambda of the loading dialog's bar (BarChartComposables' ProgressIndicator): reads
 * the animated progress at each call, so the bar follows the animation without recomposing.
 * [index] is the compiled lambda's case number; it has only the one case.
 */
class AnimatedProgressValue(
    private val progress: State<Float>,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : () -> Float {
    override fun invoke(): Float = progress.value
}
