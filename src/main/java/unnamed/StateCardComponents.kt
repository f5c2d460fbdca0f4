/*
 * Wraps the input fields of a RadioInputState in a ContentCard that shows the state's error flag
 * and help text. The border switches to the theme error color while hasError is true.
 * bringIntoViewModifier goes to the outer card, while the caller's modifier is appended to the
 * inner fields.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object StateCardComponents {
    @Composable
    fun StateCard(
        modifier: Modifier = Modifier,
        state: RadioInputState,
        bringIntoViewModifier: Modifier = Modifier
    ) {
        var borderColor = if (state.hasError.value) MaterialTheme.colorScheme.error else AppColors.defaultBorder
        // Clip comes before border, and modifier is appended last. So any padding or size the
        // caller passes applies inside the 5dp rounded border, and the requester covers the whole
        // bordered area.
        val contentModifier = Modifier
            .bringIntoViewRequester(state.bringIntoViewRequester)
            .clip(RoundedCornerShape(5.dp))
            .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(5.dp))
            .then(modifier)
        ContentCard(
            bringIntoViewModifier,
            null,
            null,
            isError = state.hasError.value,
            helpText = state.errorText.value,
            content = {
                InputFieldsCard(
                    modifier = contentModifier,
                    state = state,
                )
            }
        )
    }
}
