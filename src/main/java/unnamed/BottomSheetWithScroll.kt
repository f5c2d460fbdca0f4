package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The sheet of [BottomSheetKt3.BottomSheet] in the named form the lessons sheets call: the close
 * icon shows when the sheet [isDismissible], and its top strip dismisses only when [isCancelable].
 */
@Composable
fun BottomSheet(
    modifier: Modifier,
    scrollState: ScrollState,
    isDismissible: Boolean,
    onDismiss: () -> Unit,
    isCancelable: Boolean,
    content: ComposableLambda,
) = BottomSheetKt3.BottomSheet(modifier, scrollState, isDismissible, onDismiss, isCancelable) {
    content.invoke(this, currentComposer, 0)
}

/**
 * The same sheet in the form the mover sheets call it: no close icon (as the craftsmen sheets show
 * it), the top strip dismisses only when [cancelable], and an [expanded] (fixed-height) sheet fills
 * the height it is given.
 */
@Composable
fun BottomSheet(
    modifier: Modifier,
    bottomSheetScope: ScrollState,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    cancelable: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) = BottomSheetKt3.BottomSheet(
    if (expanded) modifier.fillMaxHeight() else modifier, bottomSheetScope, false, onDismissRequest, cancelable, content,
)
