package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Content of the animated clear button; clicking it calls [ChatSearchStateHolder.onClear].
 */
fun ClearCallbackInvoker(clearCallback: ChatSearchStateHolder): @Composable AnimatedVisibilityScope.() -> Unit = {
    SurfaceButton(
        onClick = clearCallback::onClear,
        icon = IconLambdaHolder.iconLambda,
    )
}
