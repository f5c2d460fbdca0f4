/*
 * Builds a message composer: a bordered text field stacked above a row of gallery and camera
 * buttons. MessageInputBox reads text, hint, enabled and error flags from the state holder and
 * sends edits and focus changes back to it. Outline and fill are picked from the error, enabled
 * and focus flags and drawn by the enclosing Column. Focus is dropped when the keyboard closes and
 * before either attachment callback runs.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import unnamed.MessageInputBoxState as MessageInputState

/**
 * Lays out two 22 dp icons sharing the theme's icon tint, with 8 dp spacers at both ends and a 1
 * dp by 20 dp divider between them that has 12 dp gaps on each side.
 */
@Composable
fun AttachmentButtons(
    modifier: Modifier,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Read once here and captured by both click lambdas, so each button clears focus before
        // calling its own callback.
        val focusManager = LocalFocusManager.current
        Spacer(modifier = Modifier.width(8.dp))
        // Mirrored and rotated so the icon leans the other way
        ClickableIcon(
            modifier = Modifier
                .scale(-1f, 1f)
                .rotate(135f),
            painter = painterResource(id = R.drawable.ic_image),
            size = 22.dp,
            tint = MaterialTheme.colorScheme.iconTint,
            onClick = {
                focusManager.clearFocus()
                onGalleryClick()
            }
        )
        Spacer(modifier = Modifier.width(12.dp))
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .height(20.dp),
            color = MaterialTheme.colorScheme.iconTint
        )
        Spacer(modifier = Modifier.width(12.dp))
        ClickableIcon(
            painter = painterResource(id = R.drawable.ic_camera),
            size = 22.dp,
            tint = MaterialTheme.colorScheme.iconTint,
            onClick = {
                focusManager.clearFocus()
                onCameraClick()
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable
fun MessageInputBox(
    state: MessageInputState,
    onAddAttachmentClick: () -> Unit,
    modifier: Modifier,
    textStyle: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only the container, disabled text and cursor colours are overridden; the error and disabled
    // container colours read below keep the Material defaults.
    val colors = OutlinedTextFieldDefaults.colors(
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        disabledTextColor = MaterialTheme.colorScheme.textDisabled,
        cursorColor = MaterialTheme.colorScheme.textCursor
    )
    // Keying the effect below on this value reruns it each time the keyboard opens or closes.
    val keyboard = keyboardAsState()
    val focusManager = LocalFocusManager.current
    // Drop the focus once the keyboard has been closed
    LaunchedEffect(keyboard.value) {
        // The isFocused check stops a keyboard close from clearing focus while this field does not
        // hold it.
        if (keyboard.value == Keyboard.Closed && state.isFocused.value) {
            focusManager.clearFocus()
        }
    }
    val fieldTextStyle = if (!state.enabled.value) {
        textStyle.copy(color = colors.disabledTextColor)
    } else {
        textStyle
    }
    // This flag comes from the interaction source and drives the border and fill, while
    // state.isFocused is fed separately by onFocusChanged on the field.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Priority is error, then disabled, then focused, so a focused field with an error still gets
    // the error outline; every branch is 1 dp wide and only the colour changes.
    val border = when {
        state.isError.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.errorOutline)
        !state.enabled.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.outlineDefault)
        isFocused -> BorderStroke(1.dp, MaterialTheme.colorScheme.outlineFocused)
        else -> BorderStroke(1.dp, MaterialTheme.colorScheme.outlineDefault)
    }
    // Same priority as the border, so a disabled field without an error uses the disabled
    // container colour whatever the focus flag says.
    val containerColor = when {
        state.isError.value -> colors.errorContainerColor
        !state.enabled.value -> colors.disabledContainerColor
        isFocused -> colors.focusedContainerColor
        else -> colors.unfocusedContainerColor
    }
    // The caller's modifier goes to the text field, not here, so this border and background wrap
    // the field and the button row together; the decoration box gets an empty container and draws
    // neither.
    Column(
        modifier = Modifier
            .border(border, MaterialTheme.shapes.small)
            .background(containerColor, MaterialTheme.shapes.small)
    ) {
        // singleLine is derived from maxLines, so maxLines = 1 makes the field single-line, and
        // animateContentSize animates its height as lines are added or removed.
        BasicTextField(
            value = state.text.value,
            onValueChange = { state.onTextChange(it) },
            modifier = modifier
                .defaultMinSize(
                    minWidth = OutlinedTextFieldDefaults.MinWidth,
                    minHeight = OutlinedTextFieldDefaults.MinHeight
                )
                .onFocusChanged { state.onFocusChanged(it.isFocused) }
                .animateContentSize(),
            enabled = state.enabled.value,
            readOnly = false,
            textStyle = fieldTextStyle,
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = state.text.value,
                    innerTextField = innerTextField,
                    enabled = state.enabled.value,
                    singleLine = maxLines == 1,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = state.isError.value,
                    placeholder = if (state.hint.value.isNotBlank()) {
                        {
                            Text(
                                text = state.hint.value,
                                style = textStyle,
                                maxLines = maxLines,
                                minLines = minLines
                            )
                        }
                    } else {
                        // A blank hint, including one of only spaces, gives no placeholder rather
                        // than an empty Text.
                        null
                    },
                    colors = colors,
                    contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    container = {}
                )
            }
        )
        // The camera button calls the state's onTemplateSelectionClick, while the gallery button
        // calls the onAddAttachmentClick passed in by the caller.
        AttachmentButtons(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
            onCameraClick = state::onTemplateSelectionClick,
            onGalleryClick = onAddAttachmentClick
        )
    }
}
