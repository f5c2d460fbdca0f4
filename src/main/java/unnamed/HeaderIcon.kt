package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The lessons header's 52 dp corner icon in the compiled form LessonsComposables calls (explicit
 * composer and changed flags): the twin header's CornerButton under the given (sized, placed,
 * clipped, clickable) modifier.
 */
object HeaderIcon {
    private val content: @Composable (Modifier) -> Unit = { modifier -> CornerButton(modifier) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: Modifier, composer: Composer, changed: Int) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, composer, changed)
    }
}
