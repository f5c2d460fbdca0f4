/*
 * A recomposition callback that renders the held OverlayView with its stored flags; the incoming
 * Int is ignored.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentRecomposer(
    private val content: OverlayView,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is forced on before the flags go through spreadBits.
        val updatedFlags = ArrayUtils.spreadBits(flags or 1)
        content.render(updatedFlags, composer)
    }
}
