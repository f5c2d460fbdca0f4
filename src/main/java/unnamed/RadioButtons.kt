/*
 * Draws a full-width column holding a themed 52dp choice row, then a status indicator and an error
 * label below it. The isEnabled and isChecked flags are passed to all three parts, and
 * onRadioButtonClick is handed to the row as its click handler.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import unnamed.animatedLabel as ErrorLabel

@Composable
fun RadioButtons(
    modifier: Modifier = Modifier,
    painter: Painter,
    isEnabled: Boolean,
    isChecked: Boolean,

    selectedItem: String,
    // The unselected color switches to the highlight color while checked
    colors: ColorSet2 = choiceColors(
        ColorKeys.title.current.accentColor,
        if (isChecked) ColorKeys.title.current.highlightColor else ColorKeys.title.current.secondaryColor
    ),
    onRadioButtonClick :(index:Int)->Unit,
    ) {

    Column(modifier = modifier.fillMaxWidth()) {

        // This is a fixed 52dp row inset 15dp on each side. The caller's modifier is applied to
        // the enclosing column only.
        ConstraintLayout(
            modifier = Modifier.then(
                Modifier.padding(horizontal = 15.dp)
                    .height(52.dp)
                    .fillMaxWidth()
                    .background(ColorKeys.title.current.containerColor)
            )
        ) {
            SegmentedChoiceContent(
                isChecked = isChecked,
                isEnabled = isEnabled,
                selectedValue = selectedItem,
                colors = colors,
                onClick = onRadioButtonClick,
                icon = painter
            )
        }

        // The indicator and label read the same isEnabled and isChecked values as the row, so all
        // three recompose together when either flag changes.
        StatusIndicator(isEnabled, isChecked)
        // The label text is the fixed string "Error text", and its 15dp start padding lines it up
        // with the row's horizontal inset.
        ErrorLabel(Modifier.padding(start = 15.dp), "Error text", isChecked, isEnabled)
    }
}
