package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job

/** The running list update of [AnimatedItems] (the list's collection job under the name it reads). */
internal var <T> ReorderableList<T>.job: Job?
    get() = collectionJob
    set(value) {
        collectionJob = value
    }

/**
 * The lazy list content of [AnimatedItems]: one keyed item per animated entry, shown through an
 * AnimatedVisibility whose states follow the entry's [AnimatedState] (INITIAL / INSERTED enter,
 * IDLE stays, REMOVED leaves with [exit], ALL_REMOVED with [finalExit]); [spacing] below each item.
 */
internal fun <T> AnimatedItemsContent(
    items: List<AnimatedItem<T>>,
    initialEnter: EnterTransition,
    enter: EnterTransition,
    finalExit: ExitTransition,
    exit: ExitTransition,
    spacing: Dp,
): LazyListScope.() -> Unit = {
    items.forEachIndexed { index, entry ->
        item(key = entry.value.key) {
            val itemScope = this
            val visibleState = remember(entry.value.key) {
                MutableTransitionState(entry.state == AnimatedState.IDLE)
            }
            visibleState.targetState = when (entry.state) {
                AnimatedState.INITIAL, AnimatedState.INSERTED, AnimatedState.IDLE -> true
                AnimatedState.REMOVED, AnimatedState.ALL_REMOVED -> false
            }
            AnimatedVisibility(
                visibleState = visibleState,
                enter = if (entry.state == AnimatedState.INITIAL) initialEnter else enter,
                exit = if (entry.state == AnimatedState.ALL_REMOVED) finalExit else exit,
            ) {
                Box(modifier = Modifier.padding(bottom = spacing)) {
                    // The (LazyItemScope, index) form gets the lazy item's scope and its index in the list.
                    val itemContent = entry.value.itemContent
                    if (itemContent != null) itemContent(itemScope, index) else entry.value.composable()
                }
            }
        }
    }
}

/**
 * [AnimatedItems] in the compiled call form the hand-compiled callers use (ChatListContent by name with
 * `composer =`, PullRefreshContent4 positionally with nulls for the defaulted arguments and the
 * changed/default flags): runs the composable with [composer]. A null argument, or a set bit of
 * [defaults] for debounceMillis (bit 6), takes the composable's default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T : Any> AnimatedItems(
    state: LazyListState,
    modifier: Modifier,
    items: List<T>,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = null,
    debounceMillis: Int = 400,
    initialEnter: EnterTransition? = null,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    target: ExitTransition? = null,
    composer: Composer,
    changed: Int = 0,
    defaults: Int = 0,
) {
    val exitTransition = exit ?: (fadeOut() + shrinkVertically(tween(400), Alignment.Top))
    val content: @Composable () -> Unit = {
        AnimatedItems(
            state = state,
            modifier = modifier,
            items = items,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            debounceMillis = if (defaults and 0x40 != 0) 400 else debounceMillis,
            initialEnter = initialEnter ?: fadeIn(),
            enter = enter ?: (fadeIn(tween(delayMillis = 133)) + expandVertically(tween(400), Alignment.Bottom)),
            exit = exitTransition,
            target = target ?: exitTransition,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
