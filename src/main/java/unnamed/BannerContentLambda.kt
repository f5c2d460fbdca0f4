package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
// The requests inbox's view model is what the header shows the action buttons of
// (SearchScreenComposables' showFirstSection builds this with its state).
import unnamed.RequestsViewModel as ContentParams
import unnamed.RequestsHeaderButtons as ComposeContent

internal class BannerContentLambda(val params: ContentParams) {
    @Composable
    operator fun invoke() {
        ComposeContent.showActionButtons(params)
    }

    /** The header item of the unfiltered requests list: the action buttons drawn with [modifier]. */
    @Composable
    operator fun invoke(modifier: Modifier) {
        Box(modifier = modifier) {
            invoke()
        }
    }
}

/** SearchScreenComposables' showActionButtons under the object form this file calls. */
private object RequestsHeaderButtons {
    @Composable
    fun showActionButtons(state: ContentParams) = unnamed.showActionButtons(state)
}
