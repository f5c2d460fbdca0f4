package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The bottom gap of the hand-compiled proposal submit area (PullRefreshContent): a vertical spacer
 * [height] dp high below the submit button, [Spacers.verticalSpace] under this block's name.
 */
object BottomGaps {
    @JvmStatic
    fun gap(modifier: Modifier, height: Float, composer: Composer) = Spacers.verticalSpace(modifier, height, composer)
}
