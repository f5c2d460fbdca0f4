@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
// The restart lambda of Material 3's SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize)
// (SliderThumbCompiled.kt); the tree's ScreenContentRenderer, SelectionHandler and ColorScheme2 are other classes.
import androidx.compose.foundation.interaction.MutableInteractionSource as SelectionHandler
import androidx.compose.material3.SliderColors as ColorScheme2
import androidx.compose.material3.SliderDefaults as ScreenContentRenderer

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
