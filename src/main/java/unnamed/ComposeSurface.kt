package unnamed

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's theme and background around a screen's content. With [forceVisibleStatusBar] the
 * content keeps clear of the status bar, so the bar stays visible above it.
 */
@Composable
fun ComposeSurface(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(
            modifier = if (forceVisibleStatusBar) Modifier.statusBarsPadding() else Modifier,
            content = content,
        )
    }
}

private val composeSurface: @Composable (Boolean, @Composable () -> Unit) -> Unit =
    { forceVisibleStatusBar, content -> ComposeSurface(forceVisibleStatusBar, content) }

/** [ComposeSurface] as the hand-compiled composables call it, with the composer passed on. */
@JvmName("composeSurface")
fun ComposeSurface(
    forceVisibleStatusBar: Boolean,
    content: Function2<androidx.compose.runtime.Composer, Int, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The compiled lambda is Compose's ComposableLambda (a Function2 to Function21 at once); Kotlin's cast to one
    // function arity would reject it.
    (composeSurface as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(forceVisibleStatusBar, content, composer, changed)
}

object ComposeSurface {
    /** The themed surface; a screen that includes the toolbar keeps its content below the status bar. */
    @Composable
    fun Themed(includeToolbar: Boolean = false, content: @Composable () -> Unit) {
        ComposeSurface(forceVisibleStatusBar = includeToolbar, content = content)
    }

    fun Surface(
        forceVisibleStatusBar: Boolean,
        content: Function2<androidx.compose.runtime.Composer, Int, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = ComposeSurface(forceVisibleStatusBar, content, composer, changed)
}
