/*
 * Renders message lists with Compose in two ways. The ListSection function shows the inbox: it
 * resets the list state on entry and reports when the list is scrolled past its first item. It
 * also asks for older entries through a nested scroll connection and hands an optional header,
 * plus one animated item per message or date, to AnimatedItems. The ListSection class shows a
 * labelled, collapsible section of items, or a fallback when it has no list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
// Joins: the messenger list's own state and item (apart from the inbox's InboxListState and the
// item-with-state AnimatedItem), the date divider, the titled expandable header, the section's item column and
// the layout spacer.
import unnamed.MessengerListState as InboxListState
import unnamed.MessengerAnimatedItem as AnimatedItem
import unnamed.DateUiItem as DateItem
import unnamed.ExpandableSectionComposables.ExpandableHeader
import unnamed.AnimatedItemsContent2 as AnimatedItemsContent
import androidx.compose.foundation.layout.Spacer as SpacerComposable

@Composable
fun ListSection(
    listState: InboxListState,
    headerContent: (@Composable () -> Unit)?
) {
    val scope = rememberCoroutineScope()
    // Runs once when the function enters composition; reset is launched in the remembered scope,
    // which is cancelled when the function leaves.
    LaunchedEffect(Unit) {
        scope.launch {
            listState.reset()
        }
    }

    // Derived so that readers are notified only when the boolean flips, not on every index change.
    val showControl: State<Boolean> = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value and then only changed ones: scrolling from index 0
        // to 3 reports true once, and going on to 5 reports nothing.
        snapshotFlow { showControl.value }.collect { listState.onShowControlChanged(it) }
    }
    val scrollConnection = remember {
        // Built once; ListScrollConnection decides when to call the lambda, which loads older
        // entries in the remembered scope.
        ListScrollConnection(listState.lazyListState, listState.loadState) {
            scope.launch {
                listState.loadOlder()
            }
        }
    }
    // The header, when given, comes first under the fixed key "Header" with no data, ahead of the
    // list's own keys.
    val items: List<AnimatedItem> = if (headerContent == null) emptyList() else listOf(
        AnimatedItem(
            "Header",
            null
        ) { _: LazyItemScope, _: Int ->
            headerContent()
        }
    )
    val elements = items + listState.items.map { item ->
        AnimatedItem(
            item.key,
            item
        ) { _: LazyItemScope, _: Int ->
            when (item) {
                is MessageLocal -> ItemAnimatedMessage(
                    message = item
                )

                is DateItem -> ItemAnimatedDate(
                    date = item,
                )
            }
        }
    }
    AnimatedItems(
        state = listState.lazyListState,
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollConnection),
        items = elements,
    )
}

internal class ListSection(private val label: String) {
    @Composable
    operator fun invoke(list: List<Any?>?) {
        // A null list shows ContentSection instead, while an empty list shows nothing at all.
        if (list == null) {
            ContentSection()
        } else if (list.isEmpty()) {
            return
        } else {
            list as List<Any>
            // Starts expanded and is passed to the header as the same state object; the animation
            // below follows its value.
            val expandedState = remember { mutableStateOf(true) }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ExpandableHeader(stringResource(R.string.section_header), expandedState)
                AnimatedVisibility(
                    visible = expandedState.value,
                    modifier = Modifier,
                    enter = expandVertically(tween(200)),
                    exit = shrinkVertically(tween(200))
                ) {
                    AnimatedItemsContent(list as List<SectionItem>, label)
                }
                // The 32 dp gap stays below the header even while the items are collapsed.
                SpacerComposable(
                    Modifier.height(32.dp)
                )
            }
        }
    }
}
