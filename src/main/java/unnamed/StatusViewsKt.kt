/*
 * Lays out the jobs page as a filter header above a pull-to-refresh box that stacks status
 * banners. PageContent takes its loading flag from the filtered list while filters are applied and
 * from the unfiltered list otherwise, and feeds that one flag to both the refresh state and the
 * spinner. Each banner fades in and out through AnimatedVisibility, and the banners' conditions
 * divide the cases by filters applied, list empty, loading and initial load. Retrying after an
 * error launches LoadLambda, which sends a clear or delete update to the active list's refresh
 * flow.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import unnamed.InboxState as PageState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.launch

/**
 * The two conditions differ on whether the list is empty, so at most one of these banners shows at
 * a time.
 */
@Composable
fun StatusBanner(
  jobsListState: JobsListState,
  filterState: FilterHeaderState,
  pageCallbacks: PageCallbacks
) {
  AnimatedVisibility(
    visible = filterState.filtersApplied.value
      && jobsListState.items.value.isNotEmpty(),
    modifier = Modifier,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    NewTasksBanner(pageCallbacks, jobsListState)
  }

  AnimatedVisibility(
    visible = filterState.filtersApplied.value
      && jobsListState.items.value.isEmpty()
      && jobsListState.isLoading.value,
    modifier = Modifier,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    LoadingBanner()
  }
}

/**
 * This matches the loading banner in StatusBanner except that loading must be false, so a filtered
 * search with no results shows the loading banner or the error banner, never both.
 */
@Composable
fun ErrorBanner(
  jobsListState: JobsListState,
  filterState: FilterHeaderState,
  pageCallbacks: PageCallbacks,
  onRetry: () -> Unit
) {
  AnimatedVisibility(
    visible = filterState.filtersApplied.value
      && jobsListState.items.value.isEmpty()
      && !jobsListState.isLoading.value,
    modifier = Modifier,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    BannerTypeRemote(pageCallbacks, onRetry)
  }
}

@Composable
internal fun PageContent(
  state: PageState
) {
  val isFilterActive = state.filterState.filtersApplied.value

  // For example, with filters applied this reads the filtered list's flag, so loading in the
  // unfiltered list alone does not spin the indicator.
  val isLoading = if (isFilterActive) {
    state.filteredJobsListState.isLoading.value
  } else {
    state.jobsListState.isLoading.value
  }

  val scope = rememberCoroutineScope()

  // Pulling down resets the filter in a coroutine, while the spinner follows the active list's
  // loading flag rather than the pull gesture.
  val refreshState = rememberPullRefreshState(
    refreshing = isLoading,
    onRefresh = { scope.launch { state.resetFilter() } },
  )

  PageSideEffects(null, null)

  val filtersExpanded = state.filterState.filtersAndSearchExpanded.value

  // The effect is keyed on the expanded flag, so it reruns on every toggle and also on first
  // composition; a panel that starts collapsed therefore resets the filter once when the page
  // appears.
  LaunchedEffect(filtersExpanded) {
    // only reset once the filter and search panel is collapsed
    if (!state.filterState.filtersAndSearchExpanded.value) {
      state.resetFilter()
    }
  }

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    FilterHeader(state = state.filterState)

    // Children of the Box draw in order, so the spinner, composed last, sits above every banner.
    Box(
      contentAlignment = Alignment.TopStart,
      modifier = Modifier
        .animateContentSize()
        .fillMaxSize()
        .background(color = LocalAppColors.current.form, shape = RectangleShape)
        .pullRefresh(
          state = refreshState,
          enabled = true
        )
    ) {
      // StatusBanner and ErrorBanner take the filtered list and need filters applied, while
      // UnfilteredStatusBanner and DismissBanner take the unfiltered list and need no filters, so
      // only one pair can show at once.
      StatusBanner(
        jobsListState = state.filteredJobsListState,
        filterState = state.filterState,
        pageCallbacks = state.pageCallbacks,
      )
      UnfilteredStatusBanner(
        jobsListState = state.jobsListState,
        filterState = state.filterState,
        pageCallbacks = state.pageCallbacks
      )
      ErrorBanner(
        jobsListState = state.filteredJobsListState,
        filterState = state.filterState,
        pageCallbacks = state.pageCallbacks,
        onRetry = { scope.launch(block = LoadLambda(state)) }
      )
      DismissBanner(
        jobsListState = state.jobsListState,
        filterState = state.filterState,
        pageCallbacks = state.pageCallbacks
      )
      PullRefreshIndicator(
        refreshing = isLoading,
        state = refreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        backgroundColor = Color.Transparent,
        contentColor = LocalAppColors.current.highlighted,
        scale = false
      )
    }
  }
}

/**
 * After the first load, an empty unfiltered list that is reloading matches neither banner here nor
 * DismissBanner, which needs loading to be false, so only the spinner shows.
 */
@Composable
internal fun UnfilteredStatusBanner(
  jobsListState: JobsListState,
  filterState: FilterHeaderState,
  pageCallbacks: PageCallbacks
) {
  AnimatedVisibility(
    visible = jobsListState.items.value.isNotEmpty()
      && !filterState.filtersApplied.value
      && !jobsListState.isInitialLoad.value,
    modifier = Modifier,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    NewTasksBanner(pageCallbacks = pageCallbacks, jobsListState = jobsListState)
  }

  AnimatedVisibility(
    visible = jobsListState.items.value.isEmpty()
      && !filterState.filtersApplied.value
      && jobsListState.isLoading.value
      && jobsListState.isInitialLoad.value,
    modifier = Modifier,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    LoadingBanner()
  }
}

/**
 * This shows the reset prompt only once unfiltered loading has finished with no items.
 */
@Composable
internal fun DismissBanner(
  jobsListState: JobsListState,
  filterState: FilterHeaderState,
  pageCallbacks: PageCallbacks
) {
  AnimatedVisibility(
    visible = jobsListState.items.value.isEmpty()
      && !filterState.filtersApplied.value
      && !jobsListState.isLoading.value,
    modifier = Modifier,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    NoResultsWithReset(pageCallbacks)
  }
}

/** The jobs page's background behind the list and banners: the scheme's screen background. */
private val androidx.compose.material3.ColorScheme.form: Color get() = background

/** The jobs page's pull-to-refresh spinner: the scheme's primary, as Material's indicators. */
private val androidx.compose.material3.ColorScheme.highlighted: Color get() = primary
