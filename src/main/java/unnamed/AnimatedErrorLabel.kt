package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * A field's error label, shown (animated in and out) while [enabled] (TextFieldWithDropdown imports it as
 * AnimatedLabel; AnimatedLabel is the animation-type label class).
 */
@Composable
fun AnimatedErrorLabel(label: String, enabled: Boolean, singleLine: Boolean, textStyle: TextStyle) {
    AnimatedVisibility(visible = enabled) {
        Text(text = label, maxLines = if (singleLine) 1 else Int.MAX_VALUE, style = textStyle)
    }
}
