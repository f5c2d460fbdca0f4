/*
 * Draws a chat list screen that switches between two lists held by ChatListViewModel, with
 * isSecondarySelected choosing which one is visible. showScreen puts a chips row and a bottom
 * sheet above a pull-to-refresh area, then stacks the list sections and two loading indicators
 * inside a Box. Each list shows one of three states, picked by AnimatedVisibility conditions read
 * straight from the view model: its items when there are any, shimmer placeholders while it is
 * empty and loading, or an empty-state message when it is empty and not loading. Both
 * pull-to-refresh and the link in the empty-secondary state call refresh through a coroutine scope
 * remembered in the composition.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")
// The facade class name the Java callers use (DispatchBinder: PullRefreshContent2.showScreen(viewModel, composer, changed)).
@file:JvmName("PullRefreshContent2")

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
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
// The empty states' summary under the header is the archive row (as ContentLambda16 draws showHeader, then ArchiveStatus).
import unnamed.ArchiveStatus as SummarySection
// The refresh link's text with the link part in the primary colour.
import unnamed.highlightedText as highlightText
// That styled link text is drawn as annotated text (material3 Text's AnnotatedString form).
import androidx.compose.material3.Text as HtmlText

// Bottom-aligned indicator while either list is loading further items.
@Composable
fun BoxScope.showProgressIndicator(screenState: ChatListViewModel) {
    // Checks both lists' isLoadingMore, so more items loading in the unselected list also shows
    // the indicator.
    AnimatedVisibility(
        visible = screenState.primaryList.isLoadingMore.value || screenState.secondaryList.isLoadingMore.value,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ShimmerPlaceholder()
    }
}

/**
 * Header used by both empty states: an 8 dp strip filled with DividerColor, then the view model's
 * banner, all inset 16 dp on each side.
 */
@Composable
fun showHeader(screenState: ChatListViewModel) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(8.dp).background(DividerColor))
        // let is called without a null check, so AnimatedBanner runs on every composition with
        // whatever banner holds.
        screenState.banner.let {
            AnimatedBanner(banner = it)
        }
    }
}

/**
 * Shows the secondary list's items when it has any, or placeholders while it is empty and loading;
 * both cases need isSecondarySelected to be true. The empty, not-loading case is handled by
 * showErrorState, so at most one of these three shows at a time.
 */
@Composable
fun showFirstSection(screenState: ChatListViewModel) {
    AnimatedVisibility(
        visible = screenState.secondaryList.items.isNotEmpty() && screenState.isSecondarySelected.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // ChatListItem draws each item and also receives the view model.
        ChipsSection(screenState.secondaryList) { item ->
            ChatListItem(item, screenState)
        }
    }
    AnimatedVisibility(
        visible = screenState.secondaryList.items.isEmpty() && screenState.isSecondarySelected.value &&
            screenState.secondaryList.isLoading.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        showPlaceholders()
    }
}

/**
 * Mirrors showFirstSection for the primary list, gated on isSecondarySelected being false; its
 * empty, not-loading case is handled by showLoadingIndicator.
 */
@Composable
fun showSecondSection(screenState: ChatListViewModel) {
    AnimatedVisibility(
        visible = screenState.primaryList.items.isNotEmpty() && screenState.isSecondarySelected.value.not(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ChipsSection(screenState.primaryList) { item ->
            ChatListItem(item, screenState)
        }
    }
    AnimatedVisibility(
        visible = screenState.primaryList.items.isEmpty() && screenState.isSecondarySelected.value.not() &&
            screenState.primaryList.isLoading.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        showPlaceholders()
    }
}

@Composable
fun showScreen(screenState: ChatListViewModel) {
    // This scope is tied to the composition, so coroutines launched from onRefresh are cancelled
    // when showScreen leaves the composition.
    val scope = rememberCoroutineScope()
    val rootModifier = Modifier.rootModifier()
    RootModifierEffect(rootModifier)
    Column(modifier = rootModifier) {
        ChipsRow(screenState.currentFilter, screenState.searchResults, null)
        BottomSheet(customDrawerState = screenState.drawerState)
        // Box children stack in the order they are added, so the overlay and the progress
        // indicator added after the Column draw on top of the pull-to-refresh content.
        Box(
            modifier = Modifier
                .animateContentSize()
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background),
        ) {
            Column {
                // isRefreshing drives the refresh spinner and this code never sets it. onRefresh
                // is remembered on scope and screenState, so the same lambda is passed across
                // recompositions until either of them changes, and all it does is launch refresh.
                PullRefreshLayout(
                    modifier = Modifier.fillMaxSize(),
                    refreshing = screenState.isRefreshing.value,
                    onRefresh = remember(
                        scope,
                        screenState
                    ) {
                        {
                            scope.launch {
                                screenState.refresh()
                            }
                        }
                    },
                ) {
                    // All four sections are composed on every pass, and their conditions decide
                    // which one appears. They split the selected list on whether it has items and
                    // whether it is loading, so exactly one of its three states holds, while every
                    // section of the unselected list stays hidden.
                    showLoadingIndicator(screenState)
                    showErrorState(screenState)
                    showSecondSection(screenState)
                    showFirstSection(screenState)
                }
            }
            // It follows the Column inside the Box, so with the Box's default top-start alignment
            // the full-width bar covers the top edge of the content.
            showLoadingOverlay(screenState)
            showProgressIndicator(screenState)
        }
    }
}

// Shown while either list is doing its initial load.
@Composable
fun showLoadingOverlay(screenState: ChatListViewModel) {
    // Checks both lists, so a first load of the unselected list also shows the bar.
    AnimatedVisibility(
        visible = screenState.primaryList.isLoading.value || screenState.secondaryList.isLoading.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

// Empty primary list once loading has finished.
@Composable
fun showLoadingIndicator(screenState: ChatListViewModel) {
    // Example: with the primary list selected, isLoading false and no items, this is true and the
    // header, summary and two messages appear; once items arrive the condition turns false and
    // showSecondSection takes over.
    AnimatedVisibility(
        visible = !screenState.primaryList.isLoading.value && screenState.primaryList.items.isEmpty() &&
            !screenState.isSecondarySelected.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column {
            showHeader(screenState)
            SummarySection(screenState.summary)
            // Takes 70% of the available height and centres the messages in it vertically;
            // verticalScroll keeps them reachable when the text is taller than that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131951955),
                    color = MaterialTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(2131951959),
                    color = MaterialTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

// Empty secondary list once loading has finished; the link text triggers a refresh.
@Composable
fun showErrorState(screenState: ChatListViewModel) {
    // A separate scope for the link's click, independent of the one in showScreen.
    val scope = rememberCoroutineScope()

    // Example: with the secondary list selected, isLoading false and no items, this is true; while
    // the list is still loading, showFirstSection shows placeholders instead.
    AnimatedVisibility(
        visible = !screenState.secondaryList.isLoading.value && screenState.secondaryList.items.isEmpty() &&
            screenState.isSecondarySelected.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column {
            showHeader(screenState)
            SummarySection(screenState.summary)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(2131951956),
                    color = MaterialTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // padding comes after the click handler, so the 2 dp margin around the text is
                // still inside the clickable bounds. The onClick lambda is remembered on the same
                // keys as showScreen's onRefresh and likewise only launches refresh.
                val linkModifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .noRippleClickable(
                        onClick = remember(scope, screenState) {
                            {
                                scope.launch {
                                    screenState.refresh()
                                }
                            }
                        }
                    )
                    .padding(2.dp)
                val linkText = stringResource(2131951957)
                // highlightText receives the same resource string in both text positions, together
                // with the primary colour; the color argument here is textSecondary.
                HtmlText(
                    modifier = linkModifier,
                    text = highlightText(MaterialTheme.colorScheme.primary, linkText, stringResource(2131951957)),
                    color = MaterialTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

@Composable
fun showPlaceholders() {
    // Fills the available space and scrolls, holding 20 shimmer rows spaced 8 dp apart while the
    // selected list is empty and loading.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(20) { ShimmerPlaceholder() }
    }
}
