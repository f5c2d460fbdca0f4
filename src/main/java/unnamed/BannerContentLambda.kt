package unnamed

import androidx.compose.runtime.Composable

class BannerContentLambda(val params: ContentParams) {
    @Composable
    operator fun invoke() {
        ComposeContent.showActionButtons(params)
    }
}
