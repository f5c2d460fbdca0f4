/*
 * A labeled text field is laid out as a row with an optional leading slot, a column holding the
 * label above the input, and an optional trailing slot. The column takes all width the slots
 * leave. Label and input are both fed from one LabeledTextFieldState, so they share text, focus,
 * error and enabled values. Slot placement follows maxLines: centered on the full row height for
 * one line, top-aligned otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LabeledTextFieldLayout {

    /**
     * The interaction source and bring-into-view requester defaults are remembered, so the same
     * instances survive recomposition unless a caller passes its own.
     */
    @Composable
    fun renderTextField(
        modifier: Modifier = Modifier.fillMaxWidth(),
        state: LabeledTextFieldState,
        leading: (@Composable () -> Unit)?,
        trailing: (@Composable () -> Unit)?,
        textStyle: FieldTextStyle = LocalAppTypography.current.body,
        focusRequester: androidx.compose.ui.focus.FocusRequester,
        interactionSource: FieldInteractionSource = remember { FieldInteractionSource() },
        bringIntoViewRequester: FieldViewRequester = remember { FieldViewRequesterImpl() }
    ) {
        // Horizontal padding is 2.dp on a side that has a slot and 8.dp on a side without one. For
        // example, a leading icon with no trailing slot gives start 2.dp and end 8.dp.
        Row(
            modifier = modifier
                .padding(start = if (leading != null) 2.dp else 8.dp)
                .padding(end = if (trailing != null) 2.dp else 8.dp)
        ) {
            if (leading != null) {
                // Single-line fields center the slot, taller ones pin it to the top.
                Box(
                    modifier = if (state.maxLines.value == 1) {
                        // fillMaxHeight makes the centering relative to the whole row height
                        // rather than the slot's own size.
                        Modifier.fillMaxHeight().align(Alignment.CenterVertically)
                    } else {
                        // The 8.dp vertical padding matches the column's, so a top-aligned slot
                        // lines up with the label's first line.
                        Modifier.padding(vertical = 8.dp).align(Alignment.Top)
                    }
                ) {
                    leading()
                }
            }
            // weight(1f) gives the column the width left after both slots, and heightIn keeps it
            // at least 20.dp tall even when empty.
            Column(modifier = Modifier.padding(vertical = 8.dp).heightIn(min = 20.dp).weight(1f)) {
                // A fresh LabelTextColors is built on every composition of this column.
                val labelTextColors = LabelTextColors()
                // The label appearance reads the state's label, error, text, enabled, required and
                // focused values.
                renderLabel(
                    null,
                    LabelAppearance(
                        state.label,
                        state.isError,
                        state.text,
                        state.enabled,
                        state.isRequired,
                        state.isFocused,
                        labelTextColors
                    )
                )
                // FieldStateHandler wraps the whole state, while the config also receives the
                // individual state parts.
                TextInputField(
                    Modifier.fillMaxWidth(),
                    TextInputConfig(
                        state.text,
                        state.options,
                        state.maxLines,
                        state.enabled,
                        state.isFocused,
                        state.actions,
                        state.onTextChange,
                        FieldStateHandler(state),
                        state.valueTransform,
                        state.inputFilter,
                        state.keyboardConfig,
                        state.visualFilter,
                        state.decoration,
                        state.scroll
                    ),
                    textStyle,
                    focusRequester,
                    interactionSource,
                    bringIntoViewRequester
                )
            }
            // Mirrors the leading slot, with the same maxLines rule for alignment.
            if (trailing != null) {
                Box(
                    modifier = if (state.maxLines.value == 1) {
                        Modifier.fillMaxHeight().align(Alignment.CenterVertically)
                    } else {
                        Modifier.padding(vertical = 8.dp).align(Alignment.Top)
                    }
                ) {
                    trailing()
                }
            }
        }
    }
}
