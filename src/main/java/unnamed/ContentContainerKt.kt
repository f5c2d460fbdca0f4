package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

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

/**
 * The container of a profile overview section that opens the section's [navigationUrl] when tapped
 * (through the craftsmen plugin's link handler, as the services overview's sections open theirs); an empty url is not clickable.
 * The social media section passes the url as [href].
 */
@Composable
internal fun ContentContainer(
	navigationUrl: String? = null,
	href: String? = null,
	content: @Composable () -> Unit,
) {
	val url = navigationUrl ?: href.orEmpty()
	ContentContainer(
		modifier = Modifier.clickable(enabled = url.isNotEmpty()) { CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(url) },
		content = content,
	)
}
