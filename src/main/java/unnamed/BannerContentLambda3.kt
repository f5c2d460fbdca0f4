/*
 * Wraps a captured call to CalendarContents.render as a Compose restart function, so recomposition
 * can rerun it with the same style, modifier, click handler and enabled flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BannerContentLambda3(
	private val changedFlags: Int,
	private val style: ContentBlock,
	private val modifier: Modifier,
	private val onClick: () -> Unit,
	private val enabled: Boolean
) : (Composer, Int) -> Unit {

	override fun invoke(composer: Composer, changed: Int) {
		// The incoming changed value is ignored; the captured flags get their low bit set, which
		// Compose reads as a forced call.
		val flags = updateChangedFlags(changedFlags or 1)
		CalendarContents.render(flags, style, composer, modifier, onClick, enabled)
	}
}
