/*
 * Image slot lambdas, where loading forwards to LoadingPlaceholderContent and error forwards to
 * the tinted ImageCardContent, each passing its receiver along.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

val loadingContent: @Composable PainterState.(AsyncImagePainter.State.Loading) -> Unit = {
    LoadingPlaceholderContent.instance(this, it)
}

val errorContent: @Composable ColumnScope.() -> Unit = {
    ImageCardContent.instance(this)
}
