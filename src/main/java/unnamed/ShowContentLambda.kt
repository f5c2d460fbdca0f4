package unnamed

import androidx.compose.runtime.Composable

class ShowContentLambda(
    private val enquiryState: EnquiryState
) {
    /**
     * Composable, so it can only be invoked from another composable context.
     */
    @Composable
    operator fun invoke(
        show: ModifierTransform,
        content: () -> Unit
    ) {
        EnquiryContent(null, enquiryState)
    }
}

/** The recent enquiry items shown in the shimmer (RecentItemPanel's content); the list takes no modifier. */
@Composable
private fun EnquiryContent(@Suppress("UNUSED_PARAMETER") modifier: androidx.compose.ui.Modifier?, state: EnquiryState) {
    recent_items_list(state)
}
