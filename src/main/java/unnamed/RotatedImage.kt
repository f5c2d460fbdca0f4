package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun RotatedImage(modifier: Modifier, isExpanded: State<Boolean>, imageColor: Color?) {
	// Turned to 270 degrees when expanded and 90 otherwise, as ExpandableSectionView turns the same drawable.
	val rotation = animateFloatAsState(if (isExpanded.value) 270f else 90f, label = "image rotation").value
	// The animated rotation value is what rotate receives.
	var modifier2 = modifier.rotate(rotation)
	// With a null colour, no colour filter is applied.
	ImageComposable(
		painterResource(2131231462),
		null,
		modifier2,
		colorFilter = imageColor?.let { ColorFilter.tint(it) }
	)
}
