package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RotatedImage(modifier: Modifier, imageRotation: ValueHolder6, tint: Color2?) {
	val rotation = animateFloat(imageRotation.value, label = "image rotation").value
	// The animated rotation value is what withAlpha receives.
	var modifier2 = modifier.withAlpha(rotation)
	// With a null tint, no colour filter is applied.
	ImageComposable(
		painterResource(2131231462),
		null,
		modifier2,
		colorFilter = tint?.let { ComposeBlendModeFilter(it.packedValue, 5, createColorFilter(5, it.packedValue)) }
	)
}
