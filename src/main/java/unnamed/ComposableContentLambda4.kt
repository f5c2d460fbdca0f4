package unnamed

import androidx.compose.runtime.Composer

class ComposableContentLambda4(
	val renderer: UiElementRenderer,
	val state: Marker2,
	val items: List<ContentFactory>,
	val styleHolder: RoundedCardExpandableModel,
) : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// Nothing changed since the last composition: let the composer skip this group
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// expandedContent is read again on every pass that is not skipped, so the output
			// follows the current styleHolder.
			val content = styleHolder.expandedContent
			renderer.renderContents(0, composer, content, state, items)
		}
	}
}
