/*
 * Compose screens for picking a viewing appointment from a list of proposals, all driven by one
 * ViewingProposalState. ReviewRequestPane fades between a loading placeholder and the selection
 * content depending on isLoading. The selection content shows the headline, the proposal list and
 * an accept button. TimeSlotList reports each tap to the state through
 * onChangeSelectedViewingProposalId. The button reads selectedDateProposalId, isLoading and
 * isSending back from that state and calls onAcceptViewingProposal.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun ReviewRequestPane(screenState: ViewingProposalState) {
    Column (
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .screenContentModifier(),
    ) {
        // The lambda receives the Boolean being faded to, so each branch is chosen by its own
        // state value and not by a fresh read of isLoading during the animation.
        Crossfade(
            targetState = screenState.isLoading.value,
            label = "ReviewRequestCrossfade"
        ) { loading ->
            if (loading)
                LoadingPlaceholder()
            else
                SlotSelectionContent(screenState)
        }
    }
}

@Composable
internal fun SlotSelectionContent(screenState: ViewingProposalState) {
    Column {
        Text(
            screenState.headline.value,
            style = MaterialTheme.typography.displayMedium,
            color = HeadlineTextColor
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            "Wählen Sie einen Terminvorschlag für die Besichtigung aus.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.textMuted
        )
        Spacer(modifier = Modifier.height(16.dp))

        TimeSlotList(
            screenState
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Example: with isLoading false, isSending false and a selected id "p1", the button is
        // enabled. Once isSending turns true, it is disabled and shows its loading state.
        LoadingButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = screenState.onAcceptViewingProposal,
            enabled = !screenState.isLoading.value && !screenState.isSending.value && screenState.selectedDateProposalId.value.isNotNullOrEmpty(),
            loading = screenState.isSending.value,
            content = { primaryButtonComposable() }
        )
    }
}

/**
 * Stays at least 120dp tall and stacks a bar at 65% of the width above a loading indicator.
 */
@Composable
fun LoadingPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The predicate is remembered, so the same lambda instance is passed on every
        // recomposition. It always returns true, so the shimmer branch is always taken and the
        // empty content is never laid out.
        ShimmerContainer(
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .height(24.dp)
                .clip(MaterialTheme.shapes.medium),
            // Named so the call takes this file's ShimmerContainer (ShimmerKt3's has no contentModifier).
            contentModifier = Modifier,
            showShimmerEffect = remember { { true } },
            content = { }
        )
        Spacer(modifier = Modifier.height(32.dp))
        Row(horizontalArrangement = Arrangement.Center) {
            LoadingIndicator()
        }
    }
}

/**
 * Runs a float animation that never stops for as long as this composable stays in composition.
 */
@Composable
fun InfiniteShimmerAnimation(modifier: Modifier): Unit {
    val infiniteTransition = rememberInfiniteTransition(label = "InfiniteTransition")
    // The value goes from 0 to 1000 in 1200ms and then back again in reverse, so one full cycle
    // takes 2400ms.
    val shimmeringAnimation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1_200,
                easing = MotionEasings.ENTER_EASING
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "InfiniteShimmeringAnimation"
    )
}

// Shows the shimmer animation while showShimmerEffect returns true, otherwise lays the content out in a row.
@Composable
fun ShimmerContainer(
    modifier: Modifier,
    contentModifier: Modifier = Modifier,
    showShimmerEffect: () -> Boolean,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    // The predicate is evaluated on every recomposition, and the branch can switch whenever its
    // result changes.
    if (showShimmerEffect()) {
        InfiniteShimmerAnimation(modifier = modifier)
    } else {
        Row(
            modifier = contentModifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = content
        )
    }
}

/**
 * The highlight is tracked by list position in local remembered state. It starts at none and is
 * not read back from the state's selected id, so a reordered list keeps highlighting the same
 * index.
 */
@Composable
internal fun TimeSlotList(screenState: ViewingProposalState) {
    val selectedIndex = remember { mutableStateOf<Int?>(null) }

    // A tap stores the item's index for the highlight and passes that slot's appointmentProposalId
    // to the state.
    screenState.viewingAppointmentProposals.value.forEachIndexed { index, slot ->
        SelectableTextItem(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            selected = selectedIndex.value == index,
            text = slot.proposalTime,
            style = MaterialTheme.typography.titleMedium,
            onClick = {
                selectedIndex.value = index
                screenState.onChangeSelectedViewingProposalId(slot.appointmentProposalId)
                Unit
            }
        )
    }
}

/** The booking screens under the name the mover's appointment sheet calls them by (AppointmentAcceptBottomSheetFragment). */
internal object BookingScreens {
    /**
     * The call is fully qualified because an unqualified name inside this object would resolve to
     * this same member and recurse.
     */
    @Composable
    fun ReviewRequestPane(screenState: ViewingProposalState) = unnamed.ReviewRequestPane(screenState)
}
