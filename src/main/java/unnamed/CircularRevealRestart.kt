/*
 * Holds the arguments of one CircularRevealBox call so Compose can run it again when its restart
 * scope is invalidated.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs CircularRevealBox with the captured arguments when its restart scope is invalidated. */
class CircularRevealRestart(
    private val modifier: Modifier,
    private val isVisible: MutableValue<Boolean>,
    private val center: Long,
    private val durationMillis: Int,
    private val content: ComposableContent,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags passed in are not used: the captured changed value, with its lowest bit set,
        // goes through updateChangedFlags instead.
        CircularRevealBox(modifier, isVisible, center, durationMillis, content, composer, updateChangedFlags(changed or 1))
    }
}
