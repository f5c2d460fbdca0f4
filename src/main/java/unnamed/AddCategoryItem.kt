/*
 * Renders one price-rule row: the rule's title on the left, a tappable price with a trailing icon
 * on the right, and an optional unit line beneath. The price text is read as whole cents, divided
 * by 100, and shown with two decimals and a euro sign. Only the price group is tappable, not the
 * title, and a tap calls openAddCategoryItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Composable
fun AddCategoryItem(state: PriceRuleItem, openAddCategoryItem: () -> Unit) {
    Column(
        modifier = Modifier.heightIn(min = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title all the width the price group does not need. A long title
            // is cut to one ellipsized line instead of pushing the price off screen.
            Text(
                text = state.title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Clip comes before the click modifier so the press feedback follows the medium shape.
            // Padding comes after it so the 2dp margin is inside the tappable area.
            Row(
                modifier =
                    Modifier.clip(MaterialTheme.shapes.medium)
                        .throttleClickable(
                            onClick = { openAddCategoryItem() },
                        )
                        .padding(horizontal = 2.dp),
            ) {
                val price =
                    NumberConverter.unboxInt(state.priceText.value)
                val priceFormat =
                    DecimalFormat("#,##0.00")
                        .apply {
                            decimalFormatSymbols =
                                DecimalFormatSymbols(AppLocale.germanLocale)
                        }

                // For example, a price of 123456 becomes 1234.56, which the pattern prints with
                // digit grouping and exactly two fraction digits before the euro sign. The
                // separators come from the symbols set above.
                Text(
                    text = "${priceFormat.format(BigDecimal(price.toDouble() / 100))} €",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(2131230963),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // No unit line is laid out when unitText holds null.
        state.unitText.value?.let {
            Text(
                text = it,
                color = Colors.secondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
