/*
 * Card content lambda that, unless Compose lets it skip, lays out an aligned box whose body is
 * built from the dropdown state, text style and dismiss callback.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class ErrorTextLayoutContent(
	private val errorState: DropdownState,
	private val scope: TextStyle2,
	private val onDismiss: () -> Unit,
) : Function3<CardScope, Composer, Int, Unit> {
	override fun invoke(receiver: CardScope, composer: Composer, changed: Int) {
		// Skip when the inputs are unchanged and the composer allows skipping
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The nulls and false keep the box's default settings, and the body lambda goes
			// through rememberTrackedLambda with a fixed key.
			AlignedBox(
				null,
				null,
				false,
				rememberTrackedLambda(-1213320998, ErrorTextLayoutBody(errorState, scope, onDismiss), composer),
				composer,
				3072,
				7
			)
		}
	}
}
