package unnamed

import androidx.compose.foundation.ScrollState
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
