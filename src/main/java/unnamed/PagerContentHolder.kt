/*
 * Renders a pager page by index: pages 0 to 3 each show one fixed screen, and any other index
 * draws nothing.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

object PagerContentHolder {
    val content: @Composable PagerScope.(Int) -> Unit = { index ->
        when (index) {
            0 -> InfoSection()
            1 -> SecondPageContent()
            2 -> InboxTutorialScreen()
            3 -> ErrorScreen()
        }
    }
}
