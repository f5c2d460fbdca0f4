package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.launch
import unnamed.AnimatedItems as LazyList
import unnamed.SectionedListItem as ItemList
import unnamed.sectionedListItem as ItemList

@Suppress("FunctionName")
object SectionedList {
    @Composable
    fun SectionedList(
        listState: InboxListState<RequestItem>,
        header: @Composable (() -> Unit)?,
        footer: @Composable (() -> Unit)?
    ) {
        val scope = rememberCoroutineScope()

        LaunchedEffect(Unit) {
            listState.loadInitial(scope)
        }

        val shouldLoadMore = remember {
            derivedStateOf { listState.shouldLoadMore() }
        }

        LaunchedEffect(Unit) {
            listState.observeLoadMore(shouldLoadMore)
        }

        val nestedScrollConnection = remember {
            ListNestedScrollConnection(
                listState.lazyListState,
                listState.pullOffset,
                { scope.launch { listState.refresh() } }
            )
        }

        val headerItems: List<ItemList> = header?.let { headerContent ->
            listOf(
                ItemList(
                    key = "Header",
                    item = null,
                    content = { headerContent() },
                )
            )
        } ?: emptyList()

        val footerItems: List<ItemList> = footer?.let { footerContent ->
            listOf(
                ItemList(
                    key = "Footer",
                    item = null,
                    content = { footerContent() },
                )
            )
        } ?: emptyList()

        val items: List<ItemList> = List(
            size = listState.items.size,
            init = {
                listState.items[it].let { item ->
                    ItemList(
                        key = item.title,
                        item = item,
                        content = {
                            RequestsTileContent(item)
                        }
                    )
                }
            }
        )

        LazyList(
            state = listState.lazyListState,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
            items = (headerItems + items + footerItems)
        )
    }
}
