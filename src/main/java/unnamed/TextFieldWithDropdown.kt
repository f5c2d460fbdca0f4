/*
 * Draws a dropdown-style text field card: a top-rounded surface that holds the caller's expanding
 * content, with an animated error label below it. The colours and border come from the passed
 * CardStyle. The ZeroSpacing style draws only plain styled text instead.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import unnamed.AnimatedErrorLabel as AnimatedLabel

@Composable
fun TextFieldWithDropdown(
    modifier: Modifier,
    state: CardStyle,
    text: String,
    errorText: String,
    onClick: (() -> Unit)?,
    onIconClick: (() -> Unit)?,
    dropDownExpandingContent: @Composable () -> Unit
) {
    // With the ZeroSpacing style, only the text is drawn, and the flag tells StyledText whether an
    // icon click handler exists. errorText and the dropdown content are not shown.
    if (state == ZeroSpacing) {
        StyledText(Modifier, text, onIconClick != null)
        return
    }
    // The column takes the full width, with 15dp of padding on each side.
    Column(
        modifier = modifier.padding(horizontal = 15.dp).then(Modifier.fillMaxWidth(1.0f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val cornerRadius = 3.dp
        // Only the top corners are rounded, by 3dp, so the card sits flush on the error label
        // below. The background and border both come from the state.
        FieldSurface(
            modifier = GraphicsModifiers.withColorFilter(
                Modifier,
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            ).background(state.backgroundColor(), RectangleShape),
            elevation = 0.dp,
            border = state.border()
        ) {
            Box(
                modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
            ) {
                dropDownExpandingContent()
            }
        }
        // errorText is always passed in, but the label is enabled only while the state is an
        // ErrorSelectionState.
        AnimatedLabel(
            label = errorText,
            enabled = state is ErrorSelectionState,
            singleLine = true,
            textStyle = LocalTypography.current.bodySmall
        )
    }
}
