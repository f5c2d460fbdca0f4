@file:OptIn(ExperimentalFoundationApi::class)

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * The app's lost name for the functions of Clickable.kt. A set bit of `defaults` leaves that
 * parameter at the library's default: for [a] bit 2 enabled, bit 3 onClickLabel; for [b] bit 0
 * enabled, bit 1 onClickLabel.
 */
object f {
    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick). */
    @JvmStatic
    fun a(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = defaults and 4 != 0 || enabled,
        onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
        onClick = onClick
    )

    /** clickable(enabled, onClickLabel, onClick). */
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick
        )

    /** combinedClickable(interactionSource, indication = null, ...). */
    @JvmStatic
    fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        enabled: Boolean,
        onClickLabel: String?,
        role: androidx.compose.ui.semantics.Role?,
        onLongClickLabel: String?,
        onLongClick: (() -> Unit)?,
        onDoubleClick: (() -> Unit)?,
        onClick: () -> Unit
    ): Modifier = modifier.combinedClickable(
        interactionSource, null, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick,
        onClick = onClick
    )

    /** combinedClickable(onLongClick, onClick). */
    @JvmStatic
    fun d(modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
