/*
 * Draws a 52 dp surface strip with two radio options, Yes and No, placed side by side from the
 * start edge. An option is selected only when its label equals selectedItem exactly, so any other
 * value, including one that differs only in case, leaves both unselected. Clicking an option
 * passes its label to the callback, and the enabled flag applies to both buttons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun YesNoRadioDialog(
    modifier: Modifier,
    enabled: Boolean,
    selectedItem: String,
    colors: ColorSet2,
    icon: IconPainter?,
    onIconClick: (() -> Unit)?,
    onRadioButtonClick: (String) -> Unit
) {
    // The labels double as the values sent to the callback and compared with selectedItem.
    val firstButtonText = "Yes"
    val secondButtonText = "No"
    // The caller's modifier comes first, so its size or padding settings are applied before the
    // strip's own padding, fixed height, clip, shadow and background.
    ConstraintLayout(
        modifier = modifier.then(
            Modifier
                .padding(horizontal = 15.dp)
                .height(52.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                .shadow(elevation = 1.dp)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
        )
    ) {
        // The refs let the second row be placed relative to the end of the first row.
        val (firstButton, secondButton) = createRefs()
        Row(
            modifier = Modifier.constrainAs(firstButton) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = selectedItem == firstButtonText,
                onClick = { onRadioButtonClick(firstButtonText) },
                enabled = enabled,
            )
            Text(firstButtonText)
        }
        Row(
            modifier = Modifier.constrainAs(secondButton) {
                // Linking to the first row's end places No directly after Yes with no gap, both
                // centred vertically in the strip.
                start.linkTo(firstButton.end)
                centerVerticallyTo(parent)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = selectedItem == secondButtonText,
                onClick = { onRadioButtonClick(secondButtonText) },
                enabled = enabled,
            )
            Text(secondButtonText)
        }
    }
}
