package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of [PullRefreshContent.showPullRefresh]'s compiled body: recomposition calls it
 * again with the same state and the captured change flags with the lowest bit set.
 */
class PullRefreshRestart(
    private val state: PairState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PullRefreshContent.showPullRefresh(state, composer, updateChangedFlags(changed or 1))
    }
}
