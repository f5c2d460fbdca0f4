package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

internal class PagerItemContent2(val pagerState: TutorialPaymentStateHolder) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Reads pages.value on each call, so page must be inside that list's current bounds.
        MediaCard(pagerState.pages.value[page], composer, 0)
    }
}
