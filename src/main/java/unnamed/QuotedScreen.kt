package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest

/**
 * The craftsmen quoted inbox (InboxQuotedFragment): the quoted entries in a list the user pulls down to
 * refresh ([QuotedListScreenState.userRefresh]), placeholders while the first page loads.
 */
@Suppress("FunctionName")
object QuotedScreen {

    @Composable
    operator fun invoke(state: QuotedListScreenState) {
        val listState = state.quotedListState
        // A scroll-to-top request (the inbox tab tapped again) scrolls the list back to its first entry.
        LaunchedEffect(listState) {
            listState.scrollToTopFlow.collectLatest { listState.lazyListState.animateScrollToItem(0) }
        }
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            PullRefreshLayout(
                modifier = Modifier.fillMaxSize(),
                refreshing = state.isUserLoading.value,
                onRefresh = state.userRefresh,
            ) {
                if (listState.items.isEmpty() && listState.isLoading.value) {
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        repeat(20) { SkeletonLoadingScreen() }
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState.lazyListState) {
                        items(listState.items) { item -> QuotedRow(item) }
                    }
                }
            }
        }
    }

    /** One quoted entry: its title over its subtitle, a divider below. */
    @Composable
    private fun QuotedRow(item: QuotedItem) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = item.title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
            Text(text = item.subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        HorizontalDivider()
    }

    /** The screen as the compiled recompose lambdas call it, with the composer passed on. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(content: QuotedListScreenState, composer: Composer, changed: Int) {
        // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
        (screenOf as androidx.compose.runtime.internal.ComposableLambda).invoke(content, composer, changed)
    }

    /** [Content] under the name StateRecomposeAction calls it by. */
    @JvmStatic
    fun QuotedListScreen(state: QuotedListScreenState, composer: Composer, changed: Int) = Content(state, composer, changed)

    /** [Content] under the name StateRecomposer calls it by. */
    @JvmStatic
    fun render(state: QuotedListScreenState, composer: Composer, changed: Int) = Content(state, composer, changed)
}

private val screenOf: @Composable (QuotedListScreenState) -> Unit = { QuotedScreen(it) }
