/*
 * Suspending run jumps the pager one page forward, without animation.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState as by0

class RetryCoroutine(
    private val source: by0,
) {
    suspend fun run() {
        val newPage = source.currentPage + 1
        source.scrollToPage(newPage)
    }
}
