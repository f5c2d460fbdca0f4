/*
 * Contract for composing a value with given content, and for later disposing of that value.
 */
package unnamed

import androidx.compose.runtime.Composable

public interface ContentRenderer {
    @Composable
    public fun render(value: Any, content: ComposableContent)

    public fun dispose(value: Any)
}
