package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Shared container for composable content. */
@Composable
internal fun ContentContainer(
	modifier: Modifier = Modifier,
	title: String? = null,
	content: @Composable () -> Unit,
) {
	ContentSurface(
		modifier = modifier
			.applyIf(title != null) {
				testTag(title.orEmpty())
			},
		shape = shapesLocal.d,
		border = containerBorder(),
		colors = containerColors(),
		content = { content() },
	)
}
