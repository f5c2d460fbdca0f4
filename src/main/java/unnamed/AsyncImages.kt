/*
 * Shows a remote image from a URL, optionally sized from pixel values converted to dp, with a
 * loading placeholder.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import coil3.compose.AsyncImage

@Composable
fun AsyncImage(url: String, width: Int?, height: Int?) {
	var imageModifier = Modifier as Modifier

	height?.let {
		// The value is read as pixels at the current density, so 300 at density 2 becomes 150 dp.
		imageModifier = imageModifier.height(with(LocalDensity.current) {
			it.toDp()
		})
	}
	width?.let {
		imageModifier = imageModifier.width(with(LocalDensity.current) {
			it.toDp()
		})
	}

	AsyncImage(
			model = url,
			contentDescription = "",
			modifier = imageModifier,
			placeholder = ImagePlaceholders.loading
	)
}
