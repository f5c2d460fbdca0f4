package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/**
 * The dropdown's header (BoxWithConstraintsContent4): [header] in a box clipped to [shape]; a tap opens or
 * closes the menu while the state is enabled, and an opened menu is brought into view through [requester].
 */
@Composable
fun DropdownScrollable(state: DropdownState2, shape: Shape, requester: BringIntoViewRequester, header: HeaderContent) {
    val expanded = state.isDropdownExpanded
    LaunchedEffect(requester, expanded.value) {
        if (expanded.value) requester.bringIntoView()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(requester)
            .clip(shape)
            .clickable(enabled = state.enabled.value) { expanded.value = !expanded.value },
    ) {
        header.Content()
    }
}

/**
 * The dropdown's options below its header while it is open (BoxWithConstraintsContent4), clipped to [shape]
 * and drawn at [alpha]; a tap selects the option and closes the menu, as [DropdownComponents.DropdownMenuPopup]'s
 * items do.
 */
@Composable
fun DropdownMenuItems(state: DropdownState2, shape: Shape, alpha: Float) {
    if (!state.isDropdownExpanded.value) return
    Column(modifier = Modifier.fillMaxWidth().alpha(alpha).clip(shape)) {
        state.filteredOptions.forEachIndexed { index, label ->
            DropdownMenuItem(
                text = { Text(text = label) },
                onClick = {
                    state.selectedIndex.value = index
                    state.onIndexChanged(index)
                    state.isDropdownExpanded.value = false
                },
            )
        }
    }
}
