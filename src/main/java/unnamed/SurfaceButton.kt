package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A clickable surface around [content] (an icon or a label), in the theme's surface colours. */
@Composable
fun SurfaceButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(onClick = onClick, modifier = modifier, content = content)
}

/** The icon form: [icon] is a compiled composable slot, composed inside the surface. */
@Composable
fun SurfaceButton(onClick: () -> Unit, icon: ComposableContent, modifier: Modifier = Modifier) {
    SurfaceButton(onClick, modifier) { icon(currentComposer, 0) }
}

/** The shared-icon form: [iconLike] is a compiled composable lambda (NavIconComposables.defaultIcon). */
@Composable
fun SurfaceButton(onClick: () -> Unit, iconLike: ComposableLambda, modifier: Modifier = Modifier) {
    SurfaceButton(onClick, modifier) { iconLike(currentComposer, 0) }
}
