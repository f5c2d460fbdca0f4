package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The events plugin's bottom sheet frame (BaseBottomSheetDialogFragment): [BottomSheetKt3.BottomSheet]
 * with the close icon shown when [isDismissible], the top strip dismissing only when [isCancelable],
 * and the fragment's content as the sheet body.
 */
@Composable
fun BottomSheetHost(
    contentPadding: Modifier,
    bottomSheetScope: BottomSheetScope,
    isDismissible: Boolean,
    onDismiss: () -> Unit,
    isCancelable: Boolean,
    children: @Composable () -> Unit,
) = BottomSheetKt3.BottomSheet(contentPadding, bottomSheetScope, isDismissible, onDismiss, isCancelable) {
    children()
}
