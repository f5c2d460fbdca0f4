package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * The round icon action of an attachment row (remove, retry: DownPaymentComposables), in the form
 * its callers use (`ActionIconButton(iconRes = ..., onClick = ...)`): the tree's [IconButton] with
 * its default sizes and tint.
 */
@Composable
fun ActionIconButton(@DrawableRes iconRes: Int, onClick: () -> Unit) =
    IconButton(iconRes = iconRes, onClick = onClick)
