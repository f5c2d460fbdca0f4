package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

internal class PagerItemContent2(val pagerState: TutorialPaymentStateHolder) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Reads pages.value on each call, so page must be inside that list's current bounds.
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (mediaCardOf as androidx.compose.runtime.internal.ComposableLambda).invoke(pagerState.pages.value[page], composer, 0)
    }
}

private val mediaCardOf: @androidx.compose.runtime.Composable (TutorialPaymentPage) -> Unit = { MediaCard(it) }
