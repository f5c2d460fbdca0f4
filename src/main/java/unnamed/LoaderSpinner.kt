package unnamed

import androidx.compose.runtime.Composable

/** The loading spinner drawn over an image while it loads (AsyncImageWrapper); stands beside the image-size `interface Loader`. */
@Composable
fun Loader() {
    SpinnerContent()
}
