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
