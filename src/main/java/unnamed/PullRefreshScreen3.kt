/*
 * Draws the pull-to-refresh debug settings screen. drawRefreshPanel wraps everything in
 * PullRefreshLayout bound to the state holder's refreshing and loading flags. It stacks a title
 * and description from drawTwoLines, the refreshable and second sections, and a density chip group
 * from drawOptionsSection in a scrolling column. Reads of the holder's state values recompose the
 * screen when they change.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.SystemBarColors as ScreenDecorations

object PullRefreshScreen3 {
    @Composable
    fun drawTwoLines(title: String, description: String) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = LocalTypography.current.titleLarge
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondaryText,
            style = LocalTypography.current.bodyMedium
        )
    }

    @Composable
    fun drawRefreshPanel(stateHolder: VideoListState) {
        ScreenDecorations(null, null)
        // Pulling is turned off while isLoading is true, so a refresh cannot start during a load;
        // refreshing follows isRefreshing.
        PullRefreshLayout(
            modifier = Modifier.fillMaxSize(),
            refreshing = stateHolder.isRefreshing.value,
            onRefresh = stateHolder.onRefresh,
            enabled = !stateHolder.isLoading.value
        ) {
            Column(modifier = Modifier) {
                // The 2dp bar sits outside the scrolling column, so it stays at the top while the
                // content scrolls.
                if (stateHolder.isLoading.value) LinearProgressIndicator(modifier = Modifier.height(2.dp).fillMaxWidth())
                // Background comes before padding, so its color also fills the 16dp side margins;
                // padding comes before verticalScroll, so the margins do not scroll.
                // animateContentSize eases size changes with a linear tween.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .background(MaterialTheme.colorScheme.screenBackground, RectangleShape)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                        .animateContentSize(tween(easing = LinearEasing))
                        .withContentInsets()
                ) {
                    Spacer(Modifier.height(20.dp))
                    drawTwoLines(stringResource(R.string.debug_settings_pull_to_refresh_title), stringResource(R.string.debug_settings_pull_to_refresh_description))
                    Spacer(Modifier.height(20.dp))
                    showRefreshableScreen(stateHolder)
                    // The 8dp gap appears only when the video list is not empty, so an empty list
                    // leaves no extra space.
                    if (stateHolder.videos.value.isNotEmpty()) Spacer(Modifier.height(8.dp))
                    showSecondSection(stateHolder)
                    Spacer(Modifier.height(20.dp))
                    drawOptionsSection()
                    Spacer(Modifier.height(20.dp))
                }
            }
        }
    }

    @Composable
    fun drawOptionsSection() {
        Text(
            text = resString(R.string.configure_options_header),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.secondaryText,
            style = LocalTypography.current.labelLarge
        )
        Spacer(Modifier.height(10.dp))
        // The labels run from compact to full, so the chips appear in that order; the list is
        // built again on each composition.
        val strings = listOf(
            stringResource(R.string.configure_density_compact),
            stringResource(R.string.configure_density_regular),
            stringResource(R.string.configure_density_loose),
            stringResource(R.string.configure_density_full)
        )
        ChipGroup(stringResource(R.string.debug_settings_pull_to_refresh_density), strings)
    }
}
