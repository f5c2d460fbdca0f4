package unnamed

import androidx.compose.runtime.Composable

/** The debug menu's compose samples (ComposeTestActivity shows [ToolbarField]). */
object ComposableSamples {
    /** The toolbar's busy sign on the app's surface. */
    val ToolbarField: @Composable () -> Unit = {
        ComposeSurface(false) {
            ToolbarProgressIndicator()
        }
    }

    /** The sample card's body: the same busy sign as [ToolbarField]. */
    val CardContentField: @Composable () -> Unit = {
        ToolbarProgressIndicator()
    }
}
