package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The content in a box with the given modifier; explicit-composer form (ContentInvoker3 restarts it). */
fun ContentView(modifier: Modifier, content: @Composable () -> Unit, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { Box(modifier) { content() } }
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
