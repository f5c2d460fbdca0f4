/*
 * Renders the viewing-proposal review screen from a ViewingProposalsState. A crossfade shows a
 * placeholder layout while isLoading is true and the real content otherwise: a headline, a
 * schedule hint, a selectable list of proposal times and the accept button. Tapping a row stores
 * its proposal id in the state and highlights the row through a locally remembered index. The
 * accept button becomes clickable only when loading and sending are both false and a proposal id
 * is selected, and it shows progress while sending.
 */
@file:JvmName("ReviewRequestScreenKt")

package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ReviewRequestScreen(
  screenState: ViewingProposalsState,
) {
  Column(
    modifier = Modifier
      .padding(horizontal = 8.dp)
      .padding(bottom = 8.dp)
      .withScreenDefaults(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Reading isLoading.value here makes the crossfade animate between placeholder and content
    // each time the flag flips.
    Crossfade(
      targetState = screenState.isLoading.value,
      label = "ReviewRequestCrossfade",
    ) { isLoading ->
      if (isLoading) {
        ReviewRequestActions()
      } else {
        ReviewRequestContent(screenState)
      }
    }
  }
}

@Composable
fun ReviewRequestContent(
  screenState: ViewingProposalsState,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = screenState.headline.value,
      fontWeight = FontWeight.Bold,
      style = AuthTheme.Typography.displaySmall,
      color = AuthTheme.Colors.primaryText,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = stringResource(id = R.string.immo_appointments_details_progress_bar_schedule),
      style = AuthTheme.Typography.bodyMedium,
      color = AuthTheme.Colors.primaryText,
    )
    Spacer(modifier = Modifier.height(16.dp))
    ReviewRequestOptions(screenState

    )
    Spacer(modifier = Modifier.height(16.dp))
    with(screenState) {
      // Enabled requires isLoading and isSending to be false and selectedDateProposalId to pass
      // isNotNullOrEmpty. Because the selected id lives in the state, the button reflects a choice
      // made by any row.
      AcceptProposalButton(
        onClick = onAcceptViewingProposal,
        enabled = !isLoading.value &&
          !isSending.value &&
          selectedDateProposalId.value.isNotNullOrEmpty(),
        isSending = isSending.value,
        modifier = Modifier.fillMaxWidth(),
      ) {
        Text(text = stringResource(id = R.string.accept_viewing_proposal))
      }
    }
  }
}

@Composable
fun ReviewRequestActions() {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = 120.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The placeholder bar takes 65% of the width and is 24dp high, with a no-op click and empty
    // content.
    PlaceholderBox(
      modifier = Modifier
        .fillMaxWidth(0.65f)
        .height(24.dp)
        .clip(AuthTheme.Shapes.medium),
      onClick = {},
    ) {
    }
    Spacer(modifier = Modifier.height(32.dp))
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      ContentSection()
    }
  }
}

@Composable
fun ReviewRequestOptions(
  screenState: ViewingProposalsState,
) {
  // Holds the highlighted row's index, not its id. It starts null, so no row is marked until one
  // is tapped.
  val selected = remember { mutableStateOf<Int?>(null) }
  // The click lambda is remembered per state, proposal and index, so it is rebuilt only when one
  // of these changes.
  screenState.viewingAppointmentProposals.value.forEachIndexed { index, it ->
    SelectableTextItem(
      modifier = Modifier.padding(vertical = 12.dp),
      selected = selected.value == index,
      text = it.viewingAppointmentProposalTime,
      style = AuthTheme.Typography.titleMedium,
      onClick = remember(screenState, it, index) {
        { _ ->
          screenState.onChooseViewingDate(it.viewingAppointmentProposalId)
          // The proposal id goes into the state for the accept button, while the index only drives
          // the highlight.
          selected.value = index
        }
      },
    )
    // Dividers go between rows only. With three proposals they follow indices 0 and 1 but not 2.
    if (index != screenState.viewingAppointmentProposals.value.size - 1) {
      Divider()
    }
  }
}

/** The sheet's content column: nothing in the tree sets it apart (as ReviewRequestScreens' contentContainer), so it adds nothing. */
private fun Modifier.withScreenDefaults(): Modifier = this

/** Choosing a proposal row selects its id, which the accept button checks and the acceptance sends. */
private fun ViewingProposalsState.onChooseViewingDate(proposalId: String) {
  // The accept button's enabled check reads this value, so a tap can enable the button.
  selectedDateProposalId.value = proposalId
}

/** The accept button: a primary button that shows progress while the acceptance is being sent. */
@Composable
private fun AcceptProposalButton(
  onClick: () -> Unit,
  enabled: Boolean,
  isSending: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = LoadingButton(
  onClick = onClick,
  modifier = modifier,
  enabled = enabled,
  loading = isSending,
  content = content,
)
