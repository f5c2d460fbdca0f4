/*
 * Wraps composable content as a two-argument function that, when invoked with a composer, forwards
 * the stored color, text style, content and adjusted changed flags to O54.b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
class ProvidedContentLambda(
    @JvmField val colorValue: Long,
    @JvmField val themeState: TextStyle,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit of changedFlags before passing it through updateChangedFlags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // The composer comes from the caller, while the other arguments are fixed at construction.
        O54.b(
            colorValue,
            themeState,
            content,
            p1,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
