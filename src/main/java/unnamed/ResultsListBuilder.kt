package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The profile overview list's content (ProfileTabList's LazyColumn): one lazy item per overview
 * item in [list], drawn by its type through [ProfileTabItemHost.renderItem]. An item counts as
 * visible while its index is among the list's visible items (read through a derived state, so only
 * a change of that answer recomposes the item). The profile switcher ([ComposableItemContent]) opens the list; a
 * picked profile's id goes to [onProfileTabClicked].
 */
fun ResultsListBuilder(
    state: ServiceListState,
    list: List<Identifiable>,
    onMediaClicked: (decodedUrl: String, index: Int) -> Unit,
    onReviewsHasBecomeVisible: () -> Unit,
    onUrlAction: (String) -> Unit,
    onProfileTabClicked: (String) -> Unit,
): LazyListScope.() -> Unit = {
    item(content = ComposableItemContent(state, onProfileTabClicked) as @Composable LazyItemScope.() -> Unit)
    itemsIndexed(list) { index, item ->
        val visible by remember(index) {
            derivedStateOf { state.lazyListState.layoutInfo.visibleItemsInfo.any { it.index == index + 1 } }
        }
        ProfileTabItemHost.renderItem(
            modifier = Modifier.animateItem(),
            state = state,
            profileTabItem = item,
            // The gallery reports the tapped media's position and its URL.
            onMediaClick = { position, url -> onMediaClicked(url, position?.toInt() ?: 0) },
            onUrlAction = onUrlAction,
            onReviewsHasBecomeVisible = onReviewsHasBecomeVisible,
            visible = visible,
        )
    }
    // The overview's other tools (its links, as ListItemLambda2 draws them) close the list.
    state.otherTools.value?.let { tools -> item(content = ListItemLambda2(tools, onUrlAction) as @Composable LazyItemScope.() -> Unit) }
}
