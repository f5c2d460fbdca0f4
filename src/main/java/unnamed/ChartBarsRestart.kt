package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs ChartBars with the captured arguments when its restart scope is invalidated. */
class ChartBarsRestart(
    private val modifier: Modifier,
    private val model: CustomerReviewsRatingOverview,
    private val placed: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ChartBars(modifier, model, placed, composer, updateChangedFlags(changed or 1))
    }
}
