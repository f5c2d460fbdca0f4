/*
 * Builds the enquiry details screen from an EnquiryDetailsState whose observable values choose
 * each branch. EnquiryDetailsContent crossfades on isInitialLoad between InitialLoadContent and
 * PullRefreshContent, and places EnquiryProgressIndicator in the same Box. PullRefreshContent lays
 * out a scrolling column: a header tag or spacer chosen by isDirectPair, the offer header,
 * itemized or standard details chosen by isEnquiryItemized, and the map. Refresh actions are
 * remembered against the state and coroutine scope, so recompositions reuse one instance until
 * either changes.
 */
@file:JvmName("EnquiryDetailsScreenKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * PullRefreshContent is a composable function that handles the pull-to-refresh functionality for
 * the EnquiryDetailsScreen. It wraps the content with a pull-to-refresh indicator and provides
 * the necessary callbacks for refreshing the data.
 */
@Composable
fun PullRefreshContent(state: EnquiryDetailsState) {
    // Delegated read of the loading State, so this function recomposes whenever the flag flips and
    // passes the new value to the refresh layout.
    val isRefreshing by state.isLoading
    val coroutineScope = rememberCoroutineScope()
    // Keyed on both state and scope: a new action is built only when one of them changes,
    // otherwise PullRefreshLayout keeps receiving the same callback.
    val onRefresh = remember(state, coroutineScope) { LaunchCoroutineAction(coroutineScope, state) }

    PullRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        refreshing = isRefreshing,
        onRefresh = onRefresh,
    ) {
        // verticalScroll comes before padding, so the 16 dp margins scroll with the content, and
        // background comes after padding, so it fills only the inner area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Direct-pair enquiries get an end-aligned tag with 8 dp above and 4 dp below; all
            // others get a single 16 dp spacer before the offer details.
            if (state.isDirectPair.value) {
                Spacer(modifier = Modifier.height(8.dp))
                // The tag draws highlight-coloured bold text over a small-shaped background of the
                // same colour at 20% alpha.
                Text(
                    text = stringResource(R.string.enquiry_itemized_details_screen_header),
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.highlight.copy(alpha = 0.2f),
                            shape = MaterialTheme.shapes.small,
                        )
                        .padding(4.dp)
                        .align(Alignment.End),
                    color = MaterialTheme.colorScheme.highlight,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(4.dp))
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
            renderOfferDetails(state.enquiryDetailsHeaderState)

            // Exactly one of the two detail views is shown; the offer header above and the map
            // below appear in both cases.
            if (state.isEnquiryItemized.value) {
                ShowDetails(state.enquiryItemizedDetailsState)
            } else {
                ScreenContent(state)
            }
            EnquiryDetailsMap(state.enquiryDetailsMapState)
        }
    }
}

/**
 * EnquiryDetailsContent is a composable function that displays the content of the EnquiryDetailsScreen.
 * It crossfades between the initial loading content and the refreshable content.
 */
@Composable
fun EnquiryDetailsContent(screenState: EnquiryDetailsState) {
    // Box stacks its children, so the progress indicator is drawn over the crossfaded content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // The lambda receives the crossfade's target value, so while fading each side renders with
        // its own value rather than the current one.
        Crossfade(targetState = screenState.isInitialLoad.value, label = "EnquiryDetailsCrossfade") { isInitialLoading ->
            val coroutineScope = rememberCoroutineScope()
            // The coroutine scope above belongs to this crossfade branch; coroutines launched in
            // it are cancelled once the branch leaves composition.
            if (isInitialLoading) {
                val onRefresh = remember(coroutineScope, screenState) { EventsTaskAction(0, coroutineScope, screenState) }
                InitialLoadContent(
                    loadingState = screenState.isLoading,
                    onRefresh = onRefresh,
                )
            } else {
                PullRefreshContent(screenState)
            }
        }
        EnquiryProgressIndicator(screenState)
    }
}

/**
 * EnquiryProgressIndicator is a composable function that displays a progress indicator
 * for the EnquiryDetailsScreen while the data is being refreshed after the initial load.
 */
@Composable
fun EnquiryProgressIndicator(state: EnquiryDetailsState) {
    // True only for reloads: isLoading true with isInitialLoad false shows it, while during the
    // initial load it stays hidden even when isLoading is true.
    val visible = state.isLoading.value && !state.isInitialLoad.value
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
        // The shared compiled lambda takes the scope and the composer explicitly.
        content = { AnimatedVisibilityComposables.animatedVisibilityComposable(this, currentComposer, 0) },
    )
}
