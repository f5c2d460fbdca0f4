/*
 * Holds every argument of one StepIndicator.render call and repeats that call whenever it is
 * invoked with a composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ContentLambda39(
    private val config: StepIndicatorConfig,
    private val step: Int,
    private val modifier: Modifier,
    private val sizeProvider: (Int) -> Int,
    private val startColor: Long,
    private val endColor: Long,
    private val width: Float,
    private val height: Float,
    private val padding: Float,
    private val shape: AnimationSpecFactory,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 on the captured flags before spreading them with ChangedFlags.spreadBits, and
        // the incoming Int is ignored.
        val changed = ChangedFlags.spreadBits(changedFlags or 1)
        StepIndicator.render(
            config,
            step,
            modifier,
            sizeProvider,
            startColor,
            endColor,
            width,
            height,
            padding,
            shape,
            p1,
            changed,
        )
    }
}
