/*
 * Builds a vertically oriented lazy layout and passes it to LazyLayoutHost. The latest content
 * lambda feeds two chained derived states that produce the item provider. The measure policy,
 * semantic state and beyond-bounds state all read from that provider or from the list state. The
 * caller's modifier is then wrapped in layers for remeasurement, awaiting layout, beyond-bounds
 * handling, placement animation and scrolling.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty0

@Composable
fun LazyListContent(
    modifier: Modifier,
    state: GridListState,
    slots: GridSlotsProvider,
    contentPadding: ContentPadding,
    reverseLayout: Boolean,
    flingBehavior: FlingBehaviorHandler,
    userScrollEnabled: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: Function1<*, *>,
) {
    // The remembered derived state below is keyed only on state, so it reads content through this
    // holder to see the newest lambda without being rebuilt.
    val latestContent = rememberUpdatedState(content)

    // The item provider is handed out as a property reference, so readers always get the latest derived value.
    val itemProvider: KProperty0<*> = remember(state) {
        // With the referential policy, readers are notified only when the calculation yields a
        // different instance; the provider derivation below reads this result together with state.
        val intervalContent = derivedStateOf(referentialEqualityPolicy(), GridIntervalContentCalculation(latestContent))
        val providerState = derivedStateOf(referentialEqualityPolicy(), GridItemProviderCalculation(intervalContent, state))
        providerState::value
    }

    // A new semantic state is created whenever the list state or the reverse-layout flag changes.
    val semanticState = remember(state, reverseLayout) { GridSemanticState(state) }
    val coroutineScope = rememberCoroutineScope()
    val layoutContext = LocalGridContext.current

    // The layout is always vertical, hence the constant key.
    val measurePolicy = remember(
        state,
        slots,
        contentPadding,
        reverseLayout,
        true,
        horizontalArrangement,
        verticalArrangement,
        layoutContext,
    ) {
        // itemProvider is remembered on state, which is already a key here, so the policy never
        // holds a provider that belongs to an older state.
        GridMeasurePolicy(
            state,
            contentPadding,
            reverseLayout,
            itemProvider,
            slots,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            layoutContext,
        )
    }

    val orientation = Orientation.Vertical
    // The caller's modifier is chained with the state's remeasurement and await-layout modifiers
    // before this call, so those stay innermost in the final chain.
    val semanticsModifier = androidx.compose.foundation.lazy.layout.d.a(
        modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
        itemProvider,
        semanticState,
        orientation,
        userScrollEnabled,
        reverseLayout,
    )

    val beyondBoundsState = remember(state) { GridBeyondBoundsState(state) }
    val layoutDirection = LocalGridDirection.current

    // The modifiers nest from the inside out: the chain above, then beyond-bounds handling, then
    // the placement animator's modifier, and finally scrolling, which uses the fling behavior and
    // interaction source.
    LazyLayoutHost(
        itemProvider,
        scrollableModifier(
            beyondBoundsModifier(
                semanticsModifier,
                beyondBoundsState,
                state.beyondBoundsInfo,
                reverseLayout,
                layoutDirection,
                orientation,
                userScrollEnabled,
            ).then(state.placementAnimator.modifier),
            state,
            orientation,
            userScrollEnabled,
            reverseLayout,
            flingBehavior,
            state.interactionSource,
            null,
        ),
        state.prefetchState,
        measurePolicy,
    )
}
