package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs ProgressIndicator with the captured arguments when its restart scope is invalidated. */
class ProgressIndicatorRestart(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val progress: Float,
    private val label: String?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ProgressIndicator(modifier, visible, progress, label, composer, updateChangedFlags(changed or 1))
    }
}
