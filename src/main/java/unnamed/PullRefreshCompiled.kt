package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * [PullRefreshWithHandler] in its compiled call form (PullRefreshContent): modifier (null: none), refreshing, the
 * refresh action, enabled, the content as a compiled composable lambda over the box, then the composer and the
 * changed / default flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PullRefreshWithHandler(
    modifier: Modifier?, refreshing: Boolean, onRefresh: Function0<*>, enabled: Boolean,
    content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) {
    val box: @Composable () -> Unit = {
        PullRefreshWithHandler(modifier ?: Modifier, refreshing, { onRefresh() }, enabled) {
            content.invoke(this, currentComposer, 0)
        }
    }
    (box as (Composer, Int) -> Unit).invoke(composer, changed)
}
