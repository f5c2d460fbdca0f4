package unnamed

import androidx.compose.runtime.Composable

internal class ComposableSingletons {
    companion object {
        val imageTeaserContent: @Composable () -> Unit = @Composable { ImageTeaser() }
        /**
         * Must stay declared after imageTeaserContent, which would otherwise still be null when
         * captured here.
         */
        val previewContent: @Composable () -> Unit = @Composable { PreviewFlag(false, imageTeaserContent) }
    }
}
