/*
 * Composition lambda that calls DrawBox with the captured flags and modifier; its force argument
 * is unused.
 */
package unnamed

import androidx.compose.ui.Modifier

class ContentLambda4(
    private val changed: Int,
    private val changedMask: Int,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        DrawBox(updateChangedFlags(changed or 1), changedMask, composer, modifier)
    }
}
