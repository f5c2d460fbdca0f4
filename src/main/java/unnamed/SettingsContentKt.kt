/*
 * Lays out a quoting summary in a full-width column: a one-line heading, the item groups each
 * followed by 10dp of space, one row per price detail, the total price, and condition hints under
 * a divider. renderItem draws a price detail's title and amount at the two ends of a single row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.DetailsItemGroup as renderItemGroup

@Composable
public fun renderItem(state: PriceDetailLocal) {
  // Title and amount sit at opposite ends of the row. Each is one line, cut with an ellipsis.
  Row(Modifier.fillMaxWidth().padding(bottom = 4.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment =
      Alignment.CenterVertically) {
    Text(state.title, color = LocalTheme.current.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 1,
        style = LocalTypography.current.bodySmall)
    Text(state.amount, color = LocalTheme.current.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 1,
        style = LocalTypography.current.bodySmall)
  }
}

@Composable
internal fun renderSettingsPage(state: QuotingState) {
  Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Text(stringResource(2131952326), color = LocalTheme.current.onSurface, overflow = TextOverflow.Ellipsis,
        maxLines = 1, style = LocalTypography.current.displayMedium)
    Spacer(Modifier.height(16.dp))
    state.quotingItemGroups.value.forEach { group ->
      renderItemGroup(group)
      Spacer(Modifier.size(10.dp))
    }
    // While loading, one more 10dp spacer follows the groups.
    if (state.isLoading.value) {
      Spacer(Modifier.size(10.dp))
    }
    state.priceCalculations.value.forEach { priceDetail ->
      renderItem(priceDetail)
    }
    // The total price draws itself through its LabeledField extension with a null argument.
    state.totalPrice.value.LabeledField(null)
    // The divider appears only when there is at least one hint, so an empty hint list leaves no
    // stray line.
    if (state.conditionHints.value.isNotEmpty()) {
      Divider(Modifier.padding(vertical = 20.dp), color = LocalTheme.current.outline)
    }
    // Each hint gets 6dp below it, and the column then ends with 8dp more.
    state.conditionHints.value.forEach { hint ->
      renderConditionHint(hint)
      Spacer(Modifier.height(6.dp))
    }
    Spacer(Modifier.height(8.dp))
  }
}
