/*
 * Composable lambda that calls comp.drawCheckIcon, passing changedFlags with bit 0 set and run
 * through updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentLambda41(
    private val comp: ComponentStyles,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val nc = updateChangedFlags(changedFlags or 0x1)
        comp.drawCheckIcon(nc, composer)
    }
}
