/*
 * Lays out a service row. The state's name fills the remaining width, wrapping to two lines and
 * then ellipsizing, and chips follow only when chipsType is set.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun SearchField(
  modifier: Modifier,
  state: ServiceStateHolder
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = state.name,
      modifier = Modifier.weight(1f),
      color = MaterialTheme.colorScheme.textPrimary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = MaterialTheme.typography.bodyLarge
    )

    // When chipsType is null, neither the 12 dp spacer nor the chips are composed, so the name's
    // weight takes the whole row.
    state.chipsType?.let {
      Spacer(modifier = Modifier.width(12.dp))

      ServiceChips(
        it
      )
    }
  }
}
