/*
 * Renders a tappable fee card from a FeeState. The header row shows the overdue label on the left
 * and the open amount with an arrow on the right. An italic line with the next payment month
 * appears below it only when that month is not blank. A tap anywhere on the card calls onClick,
 * which opens the fee centre link.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

/** The fee card's tap: opens the fee centre's link (as StatisticsClickAction opens its url). */
private fun FeeState.onClick() = CorePluginServices.getInstance().linkOpener.open(feeCenterUrl.value)

@Composable
fun PriceSection(
	state: FeeState,
) {
	// Click handling comes first in the chain, so the whole card is the tap target. Background is
	// set before padding, so it fills the 16 by 12 dp inset as well.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.noRippleClickable { state.onClick() }
			.border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
			.clip(MaterialTheme.shapes.small)
			.shadow(1.dp)
			.background(MaterialTheme.colorScheme.background)
			.padding(horizontal = 16.dp, vertical = 12.dp),
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically,
		) {
			Text(text = stringResource(R.string.payment_overdue), style = MaterialTheme.typography.bodyLarge)
			// The filling weight pushes the amount and the arrow to the row's right end, whatever
			// the label's length.
			Spacer(modifier = Modifier.weight(1f, true))
			// The amount is shown as the value followed by a space and the euro sign; for example,
			// 12.5 becomes "12.5 €".
			Text(text = "${state.openFees.value} €", style = MaterialTheme.typography.bodyLarge)

			Spacer(modifier = Modifier.width(6.dp))
			Icon(
				painter = painterResource(R.drawable.ic_arrow_right),
				contentDescription = "",
				modifier = Modifier.size(16.dp),
				tint = MaterialTheme.colorScheme.iconTint,
			)
		}

		// A month that is empty or only whitespace hides both the spacer and the text, so the card
		// keeps just the header row.
		if (state.nextPaymentMonth.value.isNotBlank()) {
			Spacer(modifier = Modifier.height(6.dp))
			Row {
				// The month is passed as the format argument of the fee_info_next_month string.
				Text(text = stringResource(R.string.fee_info_next_month, state.nextPaymentMonth.value), fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodyMedium)
			}
		}
	}
}
