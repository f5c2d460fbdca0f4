/*
 * Lays out pull-to-refresh content: a thin progress bar on top while refreshing, then a full-size,
 * scrollable, padded column with a spaced title, subtitle, body and refresh button. The refresh
 * callback goes only to the button, and the state goes to both the body and the button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun PullRefreshLayoutScope.PullRefreshContent3(
    state: PullRefreshState2,
    onRefresh: () -> Unit
) {
    // Shared by the inner column's verticalScroll and RefreshBody, so the body sees the same
    // scroll position.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar is composed only while isRefreshing holds true; it is 2dp tall and full width.
        if (state.isRefreshing.value) {
            LinearProgressBar(modifier = Modifier
                .height(2.dp)
                .fillMaxWidth())
        }

        // Background comes before verticalScroll, so the color fills the viewport instead of
        // scrolling. Padding comes after it, so the 16dp inset belongs to the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackgroundColor(LocalAppColors.current), RectangleShape)
                .screenModifier()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SpacerComposable(modifier = Modifier.height(20.dp))

            RefreshTitle()

            SpacerComposable(modifier = Modifier.height(6.dp))

            RefreshSubtitle()

            RefreshBody(state, scrollState)

            SpacerComposable(modifier = Modifier.height(30.dp))

            RefreshButton(onRefresh = onRefresh, state = state)

            SpacerComposable(modifier = Modifier.height(20.dp))
        }
    }
}
