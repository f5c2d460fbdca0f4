/*
 * Shows a list in a LazyColumn whose rows animate in and out as the list changes. Every
 * composition cancels the previous update job and launches ItemsUpdateLambda with the new items on
 * the scope of the remembered ReorderableList. That list publishes the resulting rows through its
 * items flow. The flow is collected as state, and AnimatedItemsContent turns it into LazyColumn
 * content using the initial, enter, target and exit transitions.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
// Join: launch on the list's scope (kotlinx's launch in the form the callers use).
import unnamed.CoroutineBuilders.launchCoroutineDefault

@Composable
@Suppress("LongMethod")
fun <T: Any> AnimatedItems(
    state: LazyListState,
    modifier: Modifier,
    items: List<T>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    debounceMillis: Int = 400,
    initialEnter: EnterTransition = fadeIn(),
    enter: EnterTransition = fadeIn(tween(delayMillis = 133)) + expandVertically(tween(400), Alignment.Bottom),
    exit: ExitTransition = fadeOut() + shrinkVertically(tween(400), Alignment.Top),
    target: ExitTransition = exit
) {
    val scope = rememberCoroutineScope()
    // remember has no keys, so the list keeps the scope, debounceMillis and reverseLayout from the
    // first composition even if these arguments later change.
    val reorderableList = remember { ReorderableList<T>(scope, debounceMillis, reverseLayout) }
    // Cancel the update of the previous list and start one for the current items
    reorderableList.job?.cancel(null)
    reorderableList.job = reorderableList.scope.launchCoroutineDefault(
        block = ItemsUpdateLambda(reorderableList, items, null)
    )
    // Starts as an empty list, so no rows appear until the items flow first emits.
    val currentItems by reorderableList.items.collectAsState(emptyList())
    // target defaults to exit; the transitions are passed in the order initialEnter, enter,
    // target, exit, followed by the arrangement's spacing.
    val animatedItems = AnimatedItemsContent(
        currentItems, initialEnter, enter, target, exit,
        verticalArrangement.spacing
    )
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        content = animatedItems
    )
}
