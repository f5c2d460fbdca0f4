package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The placeholders the remote images (AsyncImage) show. */
object ImagePlaceholders {
    /** Shown while the image loads: the app's image_loading_placeholder drawable. */
    val loading: Painter
        @Composable get() = painterResource(R.drawable.image_loading_placeholder)
}
