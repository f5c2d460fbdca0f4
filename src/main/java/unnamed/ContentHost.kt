package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Content host for rendering dynamic content.
 */
class ContentHost(private val contentState: MutableValue<@Composable () -> Unit>) {
    @Composable
    fun Content() {
        // Shows whichever lambda the state holds when this composes.
        val currentContent = contentState.value
        currentContent()
    }

    companion object {
        /**
         * Compose's HorizontalPager in the compiled call form the welcome body (ContentLambda29) calls: the state, the
         * pager's other parameters (left at their defaults: [default] 8190 marks every one but the state), the pages'
         * content, then the composer and the changed flags.
         */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun show(
            state: PagerState, modifier: Any?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
            pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
            reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?,
            pageContent: @Composable PagerScope.(page: Int) -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
        ) {
            val pager: @Composable () -> Unit = { HorizontalPager(state, pageContent = pageContent) }
            (pager as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
