/*
 * Draws the rating dialog as a padded constraint layout on the theme background. ToggleAction2
 * fills the content and receives the current step, the three callbacks and the local context.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun RatingDialog(modifier: Modifier, currentStep: Int, storeRating: () -> Unit, onCancelRating: () -> Unit, openStore: () -> Unit) {
    val context = LocalContext.current

    ConstraintLayout(
        modifier = modifier
            .background(LocalAppColors.current.background)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    ){
        ToggleAction2(currentStep, openStore, onCancelRating, storeRating, context)
    }
}
