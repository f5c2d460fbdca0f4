/*
 * Restart block that calls RenderPullRefreshIndicator again with its captured arguments.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.ui.Modifier
import unnamed.PullRefreshState as RefreshState

class ButtonContentLambda3(
    val enabled: Boolean,
    val shape: RefreshState,
    val modifier: Modifier,
    val contentColor: Long,
    val disabledColor: Long,
    val checked: Boolean,
    val changed: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changedFlags: Int) {
        // The incoming changedFlags is not used; the stored changed value gets its low bit forced
        // on before ChangedFlags.update.
        RenderPullRefreshIndicator(enabled, shape, modifier, contentColor, disabledColor, checked, composer, ChangedFlags.update(changed or 1));
    }
}
