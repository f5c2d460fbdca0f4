/*
 * Composes a text field's measured layout and then its handles. Selection handles show only when a
 * handle state exists, layout coordinates are present, those coordinates pass isSrgb() and the
 * field is focused. The cursor handle also needs the Cursor handle state, a writable field and
 * focus.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Density

/** 文字欄位的版面，以及選取與游標把手 */
class TextFieldContentLambda4(
    val layoutState: TextFieldController,
    val selectionState: EditState,
    val isFocused: Boolean,
    val isReadOnly: Boolean,
    val onValueChange: (TextLayoutInfo) -> Unit,
    val state: EditValue,
    val interactionSource: OffsetTranslator,
    val density: Density,
    val changedFlags: Int
) {

    @Composable
    operator fun invoke() {
        Layout(
            modifier = Modifier,
            measurePolicy = TextFieldMeasurePolicy(
                selectionState,
                onValueChange,
                state,
                interactionSource,
                density,
                changedFlags
            )
        )

        val showHandles =
            if (selectionState.handleState() !== HandleState.None &&
                selectionState.currentLayoutCoordinates() != null
            ) {
                val layoutCoordinates = selectionState.currentLayoutCoordinates()!!
                layoutCoordinates.isSrgb() && this.isFocused
            } else {
                false
            }
        // SelectionHandles is composed on every pass and gets the computed flag, while
        // CursorHandle is added or removed conditionally.
        SelectionHandles(layoutState, showHandles)

        if (selectionState.handleState() === HandleState.Cursor && !this.isReadOnly && this.isFocused) {
            CursorHandle(layoutState)
        }
    }
}
