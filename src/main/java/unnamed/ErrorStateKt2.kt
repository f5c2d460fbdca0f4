/*
 * Draws the fee error layout: a full-width column holding an unavailable-fee message row with a
 * help icon, the list section for the given state, a 10 dp gap and an info card. A click on the
 * help icon reaches the handler read from a composition local, so that local must be provided
 * somewhere above ErrorScreen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.LocalFeeHelpHandler as LocalBottomSheetState

@Composable
internal fun ErrorScreen(
    state: FeeViewState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        ErrorMessage()
        ListSection(
            state = state,
        )
        Spacer(modifier = Modifier.height(10.dp))
        InfoCard()
    }

}

@Composable
internal fun ErrorMessage() {
    // The handler comes from the composition local imported under the alias LocalBottomSheetState,
    // so it follows whichever provider encloses this call.
    val viewModel = LocalBottomSheetState.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight with fill = true gives the text all the width the icon leaves, so long text
        // wraps instead of pushing the icon out of the row.
        Text(
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .padding(vertical = 8.dp),
            text = stringResource(R.string.unavailable_fee),
            color = ChtTheme.colors.colorPrimary,
            style = ChtTheme.typography.displayMedium,
        )

        // Keyed on viewModel, remember keeps the same lambda across recompositions until the
        // handler changes, so HelpIcon does not get a new onClick each time.
        HelpIcon(onClick = remember(viewModel) {
            {
                viewModel.onHelpClick()
            }
        })
    }
}
