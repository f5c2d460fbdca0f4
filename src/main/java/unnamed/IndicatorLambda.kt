/*
 * Stores every argument of FadeAnimations.indicator and, when invoked with a composer, replays
 * that call with the stored flags; the incoming int is ignored. The file-level suppressions give
 * access to runtime members that are not normally visible, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

class IndicatorLambda(
    private val progress: () -> Float,

    private val modifier: Modifier,

    private val containerColor: Long,

    private val strokeWidth: Float,

    private val trackColor: Long,

    private val steps: Int,

    private val elevation: Float,

    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The stored flags, with bit 0 forced on, go through updateChangedFlags.
        val changed = updateChangedFlags(flags or 1)
        FadeAnimations.indicator(progress, modifier, containerColor, strokeWidth, trackColor, steps, elevation, p1, changed)
    }
}
