/*
 * Draws a selectable chip above a shadowed dropdown of string items, with an animated title line
 * below them. Chip clicks go to onIconClick, and item clicks pass the chosen item to
 * onSelectedClick. The composable keeps no state of its own, so selected, enabled and selectedItem
 * must come from the caller.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * chipModifier defaults to modifier, so if it is not given, the caller's modifier is applied both
 * to the outer column and to the chip. The default colors read enabled, which itself defaults to
 * false, to pick between the enabled and the disabled item color.
 */
@Composable
internal fun SelectionBar(
    modifier: Modifier = Modifier,
    chipModifier: Modifier = modifier,
    itemsModifier: Modifier = Modifier,
    items: List<String>,
    label: String,
    title: String?,
    selected: Boolean,
    enabled: Boolean = false,
    colors: SelectableItemColors = selectableItemColors(
        LocalAppColors.current.selectedItemBackground,
        if (enabled) LocalAppColors.current.enabledItemColor else LocalAppColors.current.disabledItemColor,
    ),
    selectedItem: String,
    onIconClick: () -> Unit,
    onSelectedClick: (String?) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChipLabel(
            modifier = chipModifier,
            onClick = { onIconClick() },
            selected = selected
        )
        // The dropdown fills the width, and only its top corners are rounded by 3 dp.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                .fillMaxWidth()
                .shadow(1.dp)
                .background(LocalAppColors.current.dropdownBackground, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SelectableItems<String>(
                items = items,
                modifier = itemsModifier,
                colors = colors,
                selected = selected,
                enabled = enabled,
                selectedItem = selectedItem,
                onSelectedClick = { onSelectedClick(it) },
            )
        }
        // The title shows only when enabled and selected are true and title passes hasContent. It
        // expands from the top while fading in over 400 ms, and shrinks while fading out over the
        // same time.
        AnimatedVisibility(
            visible = enabled && selected && title.hasContent(),
            enter = expandVertically(
                animationSpec = tween(400),
                expandFrom = Alignment.Top,
            ) + fadeIn(animationSpec = tween(400)),
            exit = shrinkVertically(animationSpec = tween(400)) + fadeOut(
                animationSpec = tween(400)
            ),
        ) {
            // orEmpty turns a null title into a non-null String for AnimatedTextItem.
            with(AnimatedTextItem(text = title.orEmpty())) { invoke() }
        }
    }
}
