package unnamed

import androidx.compose.runtime.Composable

/**
 * These are object vals, so each access returns the same lambda instance.
 */
object ComposableLambdas {
    val primaryContent: @Composable () -> Unit = {
        AddVideoContent()
    }

    val secondaryContent: @Composable () -> Unit = {
        ComposeSurface(false, primaryContent)
    }
}
