package unnamed

import androidx.compose.runtime.Composable

/** The surface buttons under the holder name the search toolbar's back button calls them by. */
object ButtonSurfaces {
    /** [SurfaceButton] with a shared compiled icon (NavIconComposables.arrowBackIcon). */
    @Composable
    fun SurfaceButton(onClick: () -> Unit, icon: ComposableLambda) = unnamed.SurfaceButton(onClick, iconLike = icon)
}
