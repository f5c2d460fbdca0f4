/*
 * Renders the feedback step of the rating dialog inside a FeedbackDialogFragment, passing the
 * fragment to the store-rating and cancel helpers and calling showingOpenStore for the store
 * action.
 */
package de.talrato.profis.partner.core.apprating.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import unnamed.RatingDialog

@Composable
fun FeedbackDialogContent(
    fragment: FeedbackDialogFragment
) {
    // Set on every composition, so back presses and outside taps cannot cancel this dialog.
    fragment.isCancelable = false
    // Remembered across recompositions, and nothing in this function writes it, so currentStep
    // stays at its start value.
    val state = remember {
        mutableIntStateOf(103)
    }
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(8.dp))
    RatingDialog(
        modifier = modifier,
        currentStep = state.value,
        storeRating = remember(fragment) { { storeRating(fragment) } },
        onCancelRating = remember(fragment) { { cancelRating(fragment) } },
        openStore = remember { { showingOpenStore() } }
    )
}
