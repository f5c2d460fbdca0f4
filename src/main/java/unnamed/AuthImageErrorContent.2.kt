package unnamed

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

/**
 * On a load error the logo is shown; the error state itself is not read.
 */
val AuthImageErrorContent: @Composable AuthenticatedImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    LogoImage()
}
