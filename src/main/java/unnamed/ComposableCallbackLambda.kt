/*
 * Stores the arguments of one ContentRenderer.render call so that the composition can repeat that
 * call later with a Composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ComposableCallbackLambda(
    private val value: Any?,
    private val modifier: Modifier,
    private val content: (Reducer<Any>) -> ScreenStateHolder,
    private val style: ContentAlignment,
    private val label: String,
    private val onEvent: (Any) -> Any,
    private val settings: ContentBlock,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of the captured changed flags is set before spreading. render receives
        // these flags, not the incoming p2.
        val sBits = BitFlags.spreadBits(changedBits or 1)
        val settings = settings
        val label = label
        val defaultBits = defaultBits
        ContentRenderer.render(
            value,
            modifier,
            content,
            style,
            label,
            onEvent,
            settings,
            p1,
            sBits,
            defaultBits
        )
    }
}
