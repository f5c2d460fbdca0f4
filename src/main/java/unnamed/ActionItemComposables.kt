/*
 * Shows a page item inside a swipeable row, with one callback for each swipe direction. Swiping to
 * start hands the item's start action blocks, together with actionFlow, to handleActionBlocks, and
 * swiping to end does the same with its end action blocks. Each call runs in a coroutine tied to
 * this composable. Each revealed background shows the icon of the first action in its list, if
 * that action has one.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow

@Composable
internal fun SwipeActionItem(
    modifier: Modifier,
    item: PageItem,
    actionFlow: SharedFlow<Boolean>,
) {
    // Wrapping item in State lets the remembered callbacks and slots read the newest item without
    // being rebuilt; the State object itself stays the same, so the remember keys below do not
    // change when only item changes.
    val item2 = rememberUpdatedState(item)
    val coroutineScope = rememberCoroutineScope()
    val swipeToStartAction: () -> Unit = remember(coroutineScope, actionFlow, item2) {
        {
            // The coroutine scope belongs to the composition, so action handling that has not
            // finished is cancelled when this item leaves it.
            coroutineScope.launch {
                handleActionBlocks(actionFlow, item2.value.content.startActions)
            }
        }
    }

    val swipeToEndAction: () -> Unit = remember(coroutineScope, actionFlow, item2) {
        {
            coroutineScope.launch {
                handleActionBlocks(actionFlow, item2.value.content.endActions)
            }
        }
    }

    SwipeActions(
        modifier,
        swipeToStartAction,
        swipeToEndAction,
        null,
        { _ ->
            val actions = item2.value.content.startActions
            // An empty action list, or a first action with no icon, leaves this background empty.
            val startAction = actions.firstOrNull()
            val icon = startAction?.icon
            if (icon != null) {
                NiceIcon(icon, null)
            }
        },
        { _ ->
            val actions = item2.value.content.endActions
            val endAction = actions.firstOrNull()
            val icon = endAction?.icon
            if (icon != null) {
                NiceIcon(icon, null)
            }
        },
    ) {
        ComposePageExtended(item2.value)
    }
}
