/*
 * Wraps a date range selection state and a visibility flag so the date tags sheet can be shown as
 * column content.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Content of the modal bottom sheet.
 */
class BottomSheetContent(
    private val state: DateRangeSelectionState,
    private val isVisible: MutableState<Boolean>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Both objects are passed on by reference, so the sheet content shares the caller's state
        // rather than a copy.
        DateTagsSheet.showDateTagsContent(showSheet = isVisible, selectionState = state)
    }
}
