package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** The source's main info (its [CraftsmanProfileSource.state]) as a flow: the current value, then each change. */
internal val CraftsmanProfileSource.pairFlow: Flow<PartnerProfile?>
    get() = snapshotFlow { state.value }

/** Shows a loaded pair's main info: stores it as the screen's pair info (the page load, PageLoadCoroutine). */
internal fun PairQuoteViewModel.onPairLoaded(pair: PartnerProfile) {
    uiState.pairInfo.value = pair
}
