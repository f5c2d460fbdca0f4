@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda3(
    val state: ScreenContentRenderer,
    val model: SelectionHandler,
    val modifier: Modifier,
    val content: ColorScheme2,
    val enabled: Boolean,
    val duration: Long,
    val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the renderer with the flags captured at the original call.
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // Passes the original call's flags with the low bit set and ignores the flags given to
        // invoke.
        state.Render(model, modifier, content, enabled, duration, composer, updateChangedFlags(changed or 1))
    }
}
