package unnamed

import androidx.compose.runtime.Composable

class ContentWrapper3(
    private val viewState: EventChannel
) {
    @Composable
    operator fun invoke() {
        // The surface is created with isVisible false around this content.
        ComposeSurface(isVisible = false) {
            ContentLambda9(viewState).invoke()
        }
    }
}
