/*
 * Draws FormContent from the stored state, callback and channel; the ModifierTransform argument is
 * unused.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class LessonsSheetContent(private val state: AboutMe, private val onSelect: (String) -> Unit, private val lessons: EventChannel<Throwable>) : Function3<ModifierTransform, Composer, Int, Unit> {
    override fun invoke(p1: ModifierTransform, p2: Composer, p3: Int) {
        // Skips only if bit 4 of p3 is set, bit 0 is clear and the composer is skipping.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            FormContent(state, onSelect, lessons, p2, 0)
        }
    }
}
