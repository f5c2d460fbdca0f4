/*
 * Function called with a composer that calls Anim with the captured host, modifier and content. It
 * passes the stored changed flags with bit 0 set, through spreadBits, and ignores its own flags
 * argument.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ReviewLabelLambda(
	private val state:SubcomposeLayoutHost,
	private val modifier:Modifier,
	private val content:(SlotProvider, Constraints) -> MeasuredLayout,
	private val changed:Int,
):Function2<Composer, Int, Unit> {
	override fun invoke(composer:Composer, flags:Int) {
		Anim(this.state, this.modifier, content, composer, spreadBits(this.changed or 1))
	}
}
