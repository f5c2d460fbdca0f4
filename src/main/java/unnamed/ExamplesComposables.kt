/*
 * Composables for an example section: a title, a subtitle, a card with example text formatted from
 * spName, and a full-width button that passes that text to onExampleSelected. Spacers of 4, 10, 24
 * and 8 separate the parts, and the text is held in state remembered per spName.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun ExamplesSection(modifier: Modifier = Modifier, 
	spName: String, 
	onExampleSelected: (String) -> Unit) {
	Column(modifier = modifier) {
		val m = ResourceStrings.getFormattedString(R.string.quote_form_field_site_example, arrayOf(spName))
		// Because this is keyed on spName, a new name resets the state to the newly formatted
		// text; while the name stays the same, recompositions keep the first value.
		val vc = remember(spName) { mutableStateOf(value = m) }
		ExampleTitleText()
		SpacerComposable(modifier = androidx.compose.foundation.layout.f.e(Modifier, 4f))
		ExampleSubtitleText()
		SpacerComposable(modifier = androidx.compose.foundation.layout.f.e(Modifier, 10f))
		ExampleText(text = vc.value)
		SpacerComposable(modifier = androidx.compose.foundation.layout.f.e(Modifier, 24f))
		ExampleChip(onExampleSelected = onExampleSelected, s = vc.value)
		SpacerComposable(modifier = androidx.compose.foundation.layout.f.e(Modifier, 8f))
	}
}

@Composable
fun ExampleChip(onExampleSelected: (String) -> Unit, s: String) {
	val s2 = s
	// The click lambda is remembered on both the callback and the text, so it is rebuilt only when
	// one of them changes and always passes the current text.
	LoadingPrimaryButton(modifier = Modifier.fillMaxWidth(1.0f), 
		text = resString(R.string.quote_form_field_description_example_action), 
		onClick = remember(onExampleSelected, s2) {
			{ -> onExampleSelected(s2) }
	})
}

@Composable
fun ExampleText(text: String) {
	// Card-like surface that uses the small app shape and the card elevation and color; the text
	// inside uses bodyLarge in the app text color.
	ContentSurface(modifier = Modifier.fillMaxWidth(1.0f), shape = LocalAppShapes.current.small, 
		shadowElevation = CardStyles.elevation(), 
		color = CardStyles.colors(), 
		content = {
			Text(text = text, modifier = androidx.compose.foundation.layout.e.f(Modifier, 10f), 
				color = LocalAppColors.current.textColor, 
				style = LocalAppTypography.current.bodyLarge)
			})
}

@Composable
private fun ExampleTitleText() {
	Text(text = ResourceStrings.getStringResource(R.string.quote_form_field_description_example_title), 
		modifier = Modifier.fillMaxWidth(1.0f), 
		color = LocalAppColors.current.textColor, 
		style = LocalAppTypography.current.titleSmall)
}

@Composable
private fun ExampleSubtitleText() {
	Text(text = ResourceStrings.getStringResource(R.string.quote_form_field_description_example_description), 
		modifier = Modifier.fillMaxWidth(1.0f), 
		color = LocalAppColors.current.textColor, 
		style = LocalAppTypography.current.bodyMedium)
}
