package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The predefined craftsmen dialog's content under the names its renderer passes, handed on to the
 * alert dialog layout's [DialogContent]: the title as the message, confirm on the primary button,
 * dismiss on the secondary one, and the alternate call to action as the body. A leading icon, when
 * given, is drawn in the body before it. Whether the dialog can be cancelled is the fragment's concern, and the
 * layout has no destructive style, so those two are not drawn.
 */
@Composable
fun DialogContent(
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)?,
    title: String,
    showButtonsStacked: Boolean,
    isCancelable: Boolean,
    isDestructive: Boolean,
    primaryButtonTitle: String,
    secondaryButtonTitle: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    alternateCtaContent: @Composable () -> Unit,
) {
    DialogContent(
        modifier = modifier,
        message = title,
        stackButtons = showButtonsStacked,
        isDark = isSystemInDarkTheme(),
        alignTextStart = false,
        primaryButtonText = primaryButtonTitle,
        secondaryButtonText = secondaryButtonTitle,
        onPrimaryClick = onConfirm,
        onSecondaryClick = onDismiss,
        bodyComposable = {
            leadingIcon?.invoke()
            alternateCtaContent()
        },
    )
}
