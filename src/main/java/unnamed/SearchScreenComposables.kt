/*
 * Draws a requests screen that switches between two paginated lists by the boolean uiState: false
 * shows requestsListState and true shows filteredRequestsListState. showRefreshableScreen is the
 * entry point. It draws a header and chips, then a Box holding a pull-to-refresh area and two
 * overlays. Inside the refresh area, each list picks exactly one view from its items and
 * isLoading: the sectioned list when it has items, a placeholder when it is empty and loading, and
 * an empty-state message when it is empty and not loading. All visibility comes from the view
 * model's state values, so views fade in and out as those values change and recompose.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Declared on BoxScope so the overlay can use Modifier.align, which only exists inside a Box; it
 * must be called from the Box in showRefreshableScreen.
 */
@Composable
private fun BoxScope.showProgressOverlay(state: RequestsViewModel) {
    // Progress overlay shown while either list is loading more items.
    val isAppending = state.requestsListState.isLoadingAppend.value ||
            state.filteredRequestsListState.isLoadingAppend.value

    // Anchored to the bottom centre, it stays over whichever list is showing, because both lists'
    // append flags are combined above.
    AnimatedVisibility(
        visible = isAppending,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = fadeIn(),
        exit = fadeOut(),
        content = AnimatedVisibilityContent21.paddedSpacerContentAlt
    )
}

@Composable
internal fun showSecondSection(state: RequestsViewModel) {
    // Shows only in filtered mode (uiState true) with at least one item; the empty and loading
    // cases for this list are handled by the block below and by showSecondEmptyState.
    AnimatedVisibility(
        visible = state.filteredRequestsListState.items.isNotEmpty() && state.uiState.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        SectionedList(
            listState = state.filteredRequestsListState,
            headerModifier = {
                ScreenContentLambda10.invoke(state = state, headerItem = it)
            },
            contentModifier = {
                ContentLambda49.invoke(it)
            }
        )
    }

    // Needs all three conditions. An empty filtered list that is no longer loading falls through
    // to showSecondEmptyState instead.
    AnimatedVisibility(
        visible = state.filteredRequestsListState.items.isEmpty() && state.uiState.value && state.filteredRequestsListState.isLoading.value,
        enter = fadeIn(),
        exit = fadeOut(),
        content = AnimatedVisibilityContent21.placeholderContentA
    )
}

@Composable
private fun showFirstSection(state: RequestsViewModel) {
    // Mirror of showSecondSection for the unfiltered mode (uiState false). Unlike the filtered
    // list, its header and item renderers are built from the view model.
    AnimatedVisibility(
        visible =
            state.requestsListState.items.isNotEmpty() && !state.uiState.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        SectionedList(
            listState = state.requestsListState,
            headerModifier = { BannerContentLambda(state).invoke(it) },
            contentModifier = {
                ComposableContentRenderer(state).invoke(it)
            }
        )
    }

    // Placeholder for the unfiltered list while its first load runs with no items yet.
    AnimatedVisibility(
        visible = state.requestsListState.items.isEmpty() && !state.uiState.value && state.requestsListState.isLoading.value,
        enter = fadeIn(),
        exit = fadeOut(),
        content = AnimatedVisibilityContent21.paddedSpacerContent
    )
}

/** [showRefreshableScreen] under the name the craftsmen inbox requests fragment shows it by. */
@Composable
internal fun SearchRefreshScreen(screenState: RequestsViewModel) = showRefreshableScreen(screenState)

@Composable
internal fun showRefreshableScreen(screenState: RequestsViewModel) {
    // Tied to this composable, so a refresh launched from the pull gesture is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.rootScreen().trackedScreen()) {
        SearchComposables2.SearchContent(
            name = screenState.screenTitle,
            bannerState = screenState.banner,
            navigationDispatcher = screenState.navigationUrl,
        )

        ChipsSection(screenState.filterState)

        // Box children stack in order, so the refresh column is drawn first and showErrorBanner
        // and showProgressOverlay are layered over it. animateContentSize animates size changes of
        // the whole area.
        Box(
            Modifier
                .animateContentSize()
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            Column {
                // The spinner follows isUserLoading, not the onRefresh call. userRefresh is
                // expected to drive that flag, or the indicator will not reflect the refresh.
                val isRefreshing = screenState.isUserLoading.value

                PullRefreshLayout(
                    modifier = Modifier.fillMaxSize(),
                    refreshing = isRefreshing,
                    onRefresh = {
                        coroutineScope.launch {
                            screenState.userRefresh()
                        }
                    }
                ) {
                    // These four children share one refresh container. For any uiState and list
                    // state, exactly one view for the active list has its visibility condition
                    // true.
                    showFirstEmptyState(screenState)

                    showSecondEmptyState(screenState)

                    showFirstSection(screenState)

                    showSecondSection(screenState)
                }
            }

            // Visible whenever either list reports isLoading, regardless of uiState, so it can
            // appear on top of the placeholder of the active list.
            showErrorBanner(screenState)

            /* ---------------------------------------------------------------------
             * Top-level appending overlay for any paginated list that is loading more
             * --------------------------------------------------------------------- */

            showProgressOverlay(screenState)
        }
    }
}

@Composable
private fun showErrorBanner(state: RequestsViewModel) {
    AnimatedVisibility(
        visible = state.requestsListState.isLoading.value ||
                state.filteredRequestsListState.isLoading.value,
        enter = fadeIn(),
        exit = fadeOut(),
        content = AnimatedVisibilityContent21.placeholderContentB
    )
}

@Composable
private fun showSecondEmptyState(state: RequestsViewModel) {
    // Remembered outside AnimatedVisibility, so the scope survives while the empty state plays its
    // exit animation after the filters are reset.
    val coroutineScope = rememberCoroutineScope()

    // Filtered-mode empty state: the load has finished, no items matched, and uiState is true.
    AnimatedVisibility(
        visible = !state.filteredRequestsListState.isLoading.value &&
                state.filteredRequestsListState.items.isEmpty() && state.uiState.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 200.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.no_matching_requests),
                    color = Colors2.black(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )

                Spacer(modifier = Modifier.height(16.dp))

                // clip comes before noRippleClickable so the touch area follows the medium shape.
                // The 2.dp padding comes after it, so it lies inside the clickable area.
                val actionModifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .noRippleClickable(
                        onClick = {
                            coroutineScope.launch {
                                state.resetFilters()
                            }
                        }
                    )
                    .padding(2.dp)
                val actionLabel = stringResource(R.string.reset_filter_action)

                // The whole label is highlighted in the primary color.
                StyledText(
                    modifier = actionModifier,
                    text = highlightedText(
                        MaterialTheme.colorScheme.primary,
                        actionLabel,
                        stringResource(R.string.reset_filter_action)
                    ),
                    color = Colors2.black(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            // As a second Box child with no alignment, the footer sits at the Box's top-start,
            // layered over the message column rather than placed below it.
            showActionButtons(state)
        }
    }
}

@Composable
private fun showFirstEmptyState(state: RequestsViewModel) {
    // Unfiltered counterpart of showSecondEmptyState: not loading, no items, uiState false.
    AnimatedVisibility(
        visible = !state.requestsListState.isLoading.value &&
                state.requestsListState.items.isEmpty() && !state.uiState.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 200.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.no_requests_available),
                    color = Colors2.black(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The extra action appears only when hasValue accepts the current emptyAction. It
                // fades independently of the surrounding empty state.
                AnimatedVisibility(
                    visible = hasValue(state.emptyAction.value),
                    modifier = Modifier.fillMaxWidth(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    EmptyActionContent(state)
                }
            }

            showActionButtons(state)
        }
    }
}

@Composable
internal fun showActionButtons(state: RequestsViewModel) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // Gives 8.dp of space above the footer built from footerState.
        Spacer(
            Modifier
                .height(8.dp)
                .background(Color.Transparent)
        )

        RequestsFooter(state.footerState)
    }
}

@Composable
fun showShimmerPlaceholders() {
    // verticalScroll lets the 20 skeleton rows, each 8.dp apart, extend past the screen height
    // without being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(20) {
            SkeletonLoader.showSkeleton()
        }
    }
}
