/*
 * Composables for a dropdown selector field driven by the observable values of a SearchState2.
 * SearchTextField wraps SearchButton and SearchSurface in ValidatedField. SearchButton is a
 * clickable card holding the label, the selected value or placeholder, and the action icons.
 * SearchSurface is the menu listing state.options, and ValidatedField adds the error line.
 * Clicking the card or the arrow icon toggles expansion through ToggleExpandedAction, dismissing
 * the menu goes through DismissMenuAction, and picking an item goes through CallbackThunk. Colours
 * and visibility are recomputed from isExpanded, showError, enabled and selectedElement on each
 * recomposition.
 */
@file:JvmName("SearchBarComposables")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun SearchSurface(state: SearchState2) {
    // The dropdown takes its shape from the theme's extraSmall shape.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(5.dp))
    ) {
        // The menu is shown only while isExpanded is set, and its dismiss lambda is remembered per
        // state so the same instance survives recomposition.
        DropdownMenu(
            expanded = state.isExpanded.value,
            onDismissRequest = remember(state) { DismissMenuAction(state, 0) },
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(5.dp))
                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.idleBorderColor), RoundedCornerShape(5.dp))
        ) {
            SearchMenuItems(state)
        }
    }
}

@Composable
fun SearchButton(state: SearchState2, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The interaction source is remembered and indication is null, so clicking the card draws no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val enabled = state.enabled
    val onClick = remember(state) { ToggleExpandedAction(state) }

    // The order sets the priority: when the field is both expanded and in error, the expanded
    // colour wins over the error colour.
    val borderColor = when {
        state.isExpanded.value -> MaterialTheme.colorScheme.expandedBorderColor
        state.showError.value -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.idleBorderColor
    }

    val containerColor = if (enabled.value) MaterialTheme.colorScheme.background else MaterialTheme.colorScheme.disabledContainerColor

    // The card is fixed at 58dp high, and its click is disabled together with the field when
    // enabled is false.
    Card(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled.value,
                onClick = onClick
            )
            .height(58.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = BorderStroke(1.dp, borderColor),
        content = { content() }
    )
}

@Composable
fun SearchLayout(state: SearchState2, textStyle: TextStyle, onDismiss: (() -> Unit)?) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, true) fills the width left over after the icon row, so long text ellipsizes
        // instead of pushing the icons out.
        Column(
            Modifier
                .padding(start = 16.dp, end = 5.dp)
                .weight(1f, true)
        ) {
            SearchTextAnimated(state)
            SearchHintText(state, textStyle)
        }
        SearchActionIcons(state, onDismiss)
    }
}

@Composable
fun SearchTextField(
    modifier: Modifier,
    state: SearchState2,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onDismiss: (() -> Unit)? = null
) {
    val errorText = state.errorText
    // The message shows only when showError is set and errorText is non-empty. With showError true
    // and errorText "", no message appears, but the button border still takes the error colour.
    ValidatedField(
        modifier,
        null,
        null,
        state.showError.value && errorText.value.isNotEmpty(),
        errorText.value
    ) {
        SearchButton(state) { SearchLayout(state, textStyle, onDismiss) }
        // The menu sits in the same column as the button, so its popup is anchored to that column.
        SearchSurface(state)
    }
}

@Composable
fun SearchHintText(state: SearchState2, textStyle: TextStyle) {
    val selected = state.selectedElement
    val isExpanded = state.isExpanded
    // The selected name shows only while the menu is closed, and opening the menu swaps it back to
    // the placeholder. A selection with a null displayName shows "".
    val text = if (selected.value != null && !isExpanded.value) {
        selected.value?.displayName ?: ""
    } else {
        state.placeHolderText.value
    }

    val enabled = state.enabled
    // The branches are checked top to bottom. A disabled field with no selection and a disabled
    // field with a selection get different colours. An enabled field gets selectedTextColor only
    // when it has a selection, no error and a closed menu.
    val color = when {
        !enabled.value && selected.value == null -> MaterialTheme.colorScheme.onSurfaceVariant
        !enabled.value -> MaterialTheme.colorScheme.secondaryTextColor
        state.showError.value -> MaterialTheme.colorScheme.onSurfaceVariant
        isExpanded.value -> MaterialTheme.colorScheme.onSurfaceVariant
        selected.value == null -> MaterialTheme.colorScheme.onSurfaceVariant
        else -> MaterialTheme.colorScheme.selectedTextColor
    }

    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}

@Composable
fun SearchActionIcons(state: SearchState2, onDismiss: (() -> Unit)?) {
    // The row is 25dp wide for the arrow alone and 60dp when the dismiss icon is added, with 20dp
    // between the two icons.
    Row(
        Modifier
            .padding(end = 10.dp)
            .width(if (onDismiss == null) 25.dp else 60.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val enabled = state.enabled
        // A disabled field draws its icons at half alpha.
        val tint = if (enabled.value) {
            MaterialTheme.colorScheme.onSurfaceVariant
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        }

        // The arrow turns 180 degrees while the menu is open. It uses the same toggle as the card,
        // so either one opens and closes the menu.
        PainterButton(
            Modifier.rotate(if (state.isExpanded.value) 180.0f else 0.0f),
            painterResource(2131231451),
            15.dp,
            24.dp,
            enabled.value,
            tint,
            onClick = remember(state) { ToggleExpandedAction(state) }
        )

        // The dismiss icon exists only when a dismiss callback is given.
        if (onDismiss != null) {
            val dismissTint = if (enabled.value) {
                MaterialTheme.colorScheme.onSurfaceVariant
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
            }
            PainterButton(
                painter = painterResource(2131231257),
                enabled = enabled.value,
                tint = dismissTint,
                onClick = { onDismiss() }
            )
        }
    }
}

@Composable
fun SearchTextAnimated(state: SearchState2) {
    // Disabled takes priority over error, so a disabled field in error shows its label in
    // onSurfaceVariant, not in the error colour.
    val tint = when {
        !state.enabled.value -> MaterialTheme.colorScheme.onSurfaceVariant
        state.showError.value -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.secondaryTextColor
    }

    // The label is visible only while the menu is closed, fading and expanding in, then fading and
    // shrinking out.
    AnimatedVisibility(
        visible = !state.isExpanded.value,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Text(
            text = state.labelText.value,
            modifier = Modifier,
            color = tint,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** One menu item per option; a click selects it (see CallbackThunk). */
@Composable
fun SearchMenuItems(state: SearchState2) {
    // Items are built in the order of state.options, and a null displayName shows as "".
    state.options.forEach { option ->
        DropdownMenuItem(
            text = { Text(text = option.displayName ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            onClick = { CallbackThunk(0, state, option).invoke() }
        )
    }
}

// The compiled call forms this file uses, handed on to the tree's own pieces.
/** The menu's dismiss request: ResetFlagAction's kind 0 closes the dropdown. */
private fun DismissMenuAction(state: SearchState2, kind: Int): () -> Unit = { ResetFlagAction(state, kind).invoke() }

/** The field with its error message under it while [isError] is set; [label] and [helper] are not given by any caller. */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun ValidatedField(
    modifier: Modifier,
    label: String?,
    helper: String?,
    isError: Boolean,
    errorText: String,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        content()
        // The error line is placed under the content, so it pushes the field's contents up rather
        // than overlapping them.
        if (isError) {
            Text(text = errorText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The icon button in the Dp / Color form: [enabled] is PainterButton's clickable flag, [tint] its packed colour. */
@Composable
private fun PainterButton(
    modifier: Modifier = Modifier,
    painter: IconPainter,
    padding: Dp = 20.dp,
    iconSize: Dp = 24.dp,
    enabled: Boolean,
    tint: Color,
    onClick: () -> Any?,
) = PainterButton(modifier, painter, padding.value, iconSize.value, enabled, tint.value.toLong(), onClick = { onClick() })
