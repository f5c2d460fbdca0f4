/*
 * Text layout callback that latches a Boolean state to true once the text overflows; it never
 * resets it.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult as TextLayout

internal class TrueOnConditionSetter(
    private val state: MutableState2<Boolean>
) : (TextLayout) -> Unit{
    override fun invoke(it: TextLayout) {
        if (it.hasOverflow()) {
            state.value = true
        }
    }
}
