package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The caption under a field's animated hint (ContentLambda30): the field's label in the given style. */
@Composable
fun HintCaption(style: TextStyle, state: ComposableState) {
    Text(text = state.label.value, style = style)
}
