/*
 * Keeps one reusable composable lambda that forwards each Int to CounterContent.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

internal object CounterContentLambdas {
    val counterContent: @Composable AnimatedContentScope.(Int) -> Unit = { value -> CounterContent(value) }
}
