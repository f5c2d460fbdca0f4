/*
 * Draws one full-width card in the theme's colours: a bold label, an 8 dp gap, then the count line
 * built from the state's current and total values. The card reads the state's values while
 * composing, so a change to label, current or total redraws it.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The prime dashboard's quality factor card (ScreenKt): the label, then "current of total"
 * (R.string.quick_actions_count), framed as the dashboard's other cards.
 */
@Composable
fun QuickActionsContent(state: QualityFactorState) {
    // One shape serves both the border and the clip, so the outline and the clipped background
    // share the same 8 dp corners.
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters: the background comes after the clip so its fill stays inside the
    // rounded corners, and the padding comes last so it insets only the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), shape)
            .clip(shape)
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = state.label.value,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(8.dp))
        // A null current or total shows as 0, e.g. current null and total 5 pass "0" and "5" to
        // the format string.
        Text(
            text = stringResource(R.string.quick_actions_count, (state.current.value ?: 0).toString(), (state.total.value ?: 0).toString()),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
