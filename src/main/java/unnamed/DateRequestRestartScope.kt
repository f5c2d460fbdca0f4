package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Re-runs the date request sheet's ContentScreen with the captured arguments when its recompose
 * scope is invalidated. [kind] is the index of the merged restart lambda; the tree builds only
 * kind 0 (ContentScreen's own scope).
 */
class DateRequestRestartScope(
    private val changed: Int,
    private val kind: Int,
    private val state: DateRequestState,
    private val showSheet: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ContentScreen(ChangedFlags.updateChangedFlags(changed or 1), state, composer, showSheet)
    }
}
