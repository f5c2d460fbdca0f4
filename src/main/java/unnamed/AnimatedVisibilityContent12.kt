/*
 * Shows, in an animated-visibility scope, a top- and start-aligned column with the profile section
 * above an amount display; both read the same price input state, and label is passed as the
 * amount.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import unnamed.PriceInputState2 as PriceInputState

@Composable
private fun AnimatedVisibilityScope.AnimatedVisibilityContent12(state: PriceInputState, label: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileSectionContent(
            state = state,
        )
        AmountDisplay(state = state, amount = label)
    }
}
