/*
 * Renders the star-rating step in the bottom sheet with only the top corners rounded. Storing and
 * dismissing go through the fragment, and the store action gets the remembered step state. It is
 * the only callback here that is given that state.
 */
package de.talrato.profis.partner.core.apprating.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import unnamed.RatingDialog

@Composable
fun RatingBarDialogContent(fragment: RatingBarBottomSheetDialogFragment) {
    val state = remember {
        mutableIntStateOf(101)
    }
    // Only the top corners are rounded, because the sheet is anchored to the bottom edge.
    val modifier = Modifier.clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    RatingDialog(
        currentStep = state.value,
        modifier = modifier,
        storeRating = remember(fragment) { { storeRating(fragment) } },
        onCancelRating = remember(fragment) { { dismissRatingBar(fragment) } },
        openStore = remember { { openStore(state) } }
    )
}
