/*
 * Wraps a fixed set of arguments as a function of a Composer and an Int, and on each call forwards
 * them, with the given Composer, to LoadableContent.ContentWithBackground.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CharCountFieldContentLambda(
    private val state: ContextMenuStateHolder,
    private val onClick: () -> Unit,
    private val content: (Any?) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: ComposableLambda,
    private val flags: Int,
    private val changedBits: Int,
) : Lambda(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, changed: Int) {
        // Bit 0 of the stored flags is forced on before spreadBits; the stored changedBits, not
        // the incoming changed value, are what get forwarded.
        val spreadBits = spreadBits(flags or 1)
        LoadableContent.ContentWithBackground(state, onClick, content, modifier, enabled, colors, p1, spreadBits, changedBits)
    }
}
