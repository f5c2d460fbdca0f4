/*
 * Renders the competitor insights screen inside a pull-to-refresh layout whose spinner follows the
 * state's loading flag and whose pull triggers its fetch action. The content is a scrollable
 * column: a title, the own insights, each competitor's insights, then the dropdown content, all
 * using the same hint text size.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun PullRefreshContent(state: CompetitorInsightsState) {
    PullRefreshLayout(
        refreshing = state.isLoading.value,
        onRefresh = state.fetchInsights
    ) {
        // Created inside the refresh content and handed to both verticalScroll and
        // FtDropdownContent, so both see one scroll position.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalTheme.current.background, RectangleShape)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.competitor_analysis),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalTheme.current.textColor(),
                style = LocalTypography.current.titleStyle
            )
            Spacer(modifier = Modifier.height(10.dp))
            state.ownInsights.value.FormatInsight(size = state.hintTextSize)
            Spacer(modifier = Modifier.height(10.dp))
            // Each competitor is followed by 10dp; with the 8dp below, the gap before the dropdown
            // is 18dp, and the same gap follows the own insights when the list is empty.
            state.competitors.value.forEach { competitor ->
                competitor.FormatInsight(size = state.hintTextSize)
                Spacer(modifier = Modifier.height(10.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            state.title.FtDropdownContent(scrollState, state.hintTextSize)
        }
    }
}
