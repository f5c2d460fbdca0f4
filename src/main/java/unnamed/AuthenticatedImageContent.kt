/*
 * Holds the failure content for an authenticated image: the Error state passed in is not read, and
 * a fixed error drawable is shown centered in a column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import coil3.compose.AsyncImagePainter

internal object AuthenticatedImageContent {
    internal val errorTransition: @Composable AuthenticatedImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageComposable(resDrawable(R.drawable.error_image), null)
        }
    }
}
