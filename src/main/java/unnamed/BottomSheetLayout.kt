package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The sheet of [BottomSheetKt3.BottomSheet] around the content of an info sheet: no close icon (as
 * the craftsmen sheets show it), and its top strip dismisses only when [isCancelable].
 */
@Composable
fun BottomSheetLayout(
    modifier: Modifier,
    scrollState: ScrollState,
    onDismiss: () -> Unit,
    isCancelable: Boolean,
    content: @Composable () -> Unit,
) = BottomSheetKt3.BottomSheet(modifier, scrollState, false, onDismiss, isCancelable) {
    content()
}
