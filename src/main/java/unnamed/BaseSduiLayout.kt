package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** [SduiLayout] under the name the mover screens and sheets use; [scrollable] is its enabled flag. */
@Composable
fun BaseSduiLayout(
    modifier: Modifier? = null,
    scrollable: Boolean = false,
    content: @Composable () -> Unit,
) = SduiLayout(modifier ?: Modifier, scrollable, content)

/** The same in its compiled form (modifier, scrollable, content, composer, changed, defaults). */
fun BaseSduiLayout(
    modifier: Modifier?,
    scrollable: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val layout: @Composable () -> Unit = {
        BaseSduiLayout(
            modifier = if (defaults and 1 != 0) null else modifier,
            scrollable = if (defaults and 2 != 0) false else scrollable,
        ) { content.invoke(currentComposer, 1) }
    }
    @Suppress("UNCHECKED_CAST")
    (layout as (Composer, Int) -> Unit)(composer, changed and 1)
}
