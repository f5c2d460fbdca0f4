/*
 * Builds a Compose panel from an AppointmentSendState for entering up to three orders: a hint, one
 * row per non-null item, an add link and an optional warning title. Each row shows a numbered
 * heading, an optional info link and two bordered fields. Clicks on the fields and links report
 * the item's index back through the state's callbacks. Every click target is turned off while
 * state.isSending is true, so the panel cannot be changed during a send.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ItemRow(
    state: AppointmentSendState,
    index: Int, item: Appointment3
) {
    // Heading row: the order number sits on the left, and SpaceBetween pushes the info link to the
    // right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The number is index + 1 taken from the full list, so with items [a, null, b] the rows
        // read as orders 1 and 3.
        Text(
            text = stringResource(R.string.sinonim_order, index + 1),
            fontWeight = FontWeight.Bold
        )
        if (state.showInfo.value) {
            Text(
                text = stringResource(R.string.info_important_order),
                // Clicks are only handled while nothing is being sent.
                modifier = Modifier
                    .modifyIf(!state.isSending.value) {
                        appClickable { state.onInfoClick(index) }
                    },
                color = MaterialTheme.colorScheme.linkColor(),
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Fixed 56dp track. This row sets no vertical alignment, so the 52dp fields sit at its top and
    // leave 4dp below.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
    ) {
        // Widths are taken in turn from the space still free. On a 300dp row this box takes 180dp,
        // the spacer takes 15% of the remaining 120dp (18dp), and the column fills the last 102dp.
        Row(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth(0.6f)
                .clip(MaterialTheme.shapes.c)
                .border(1.dp, MaterialTheme.colorScheme.borderColor(), MaterialTheme.shapes.c)
                .modifyIf(!state.isSending.value) {
                    appClickable { state.onPrimaryClick(index) }
                }
                .padding(start = 8.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_order),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .padding(end = 10.dp),
                tint = MaterialTheme.colorScheme.iconTint()
            )
            Spacer(modifier = Modifier.width(4.dp))
            FieldText(
                text = item.primaryText(),
                fontSize = 18.sp
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth(0.15f))
        Column(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.c)
                .border(1.dp, MaterialTheme.colorScheme.borderColor(), MaterialTheme.shapes.c)
                .padding(horizontal = 4.dp)
                .modifyIf(!state.isSending.value) {
                    appClickable { state.onSecondaryClick(index) }
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FieldText(
                text = item.secondaryText(),
                fontSize = 18.sp
            )
        }
    }
}

@Composable
private fun ItemList(
    state: AppointmentSendState
) {
    // Null slots are skipped but still use up an index, so each row and callback refers to its
    // position in the full list.
    state.items.forEachIndexed { index, item ->
        if (item != null) ItemRow(state, index, item)
    }
    // Offer adding another entry while fewer than three are filled in.
    if (state.items.filterNotNull().size < 3) {
        Text(
            text = stringResource(R.string.remains_add_order),
            modifier = Modifier
                .modifyIf(!state.isSending.value) { appClickable { state.onAddClick() } }
                .padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.linkColor(),
        )
    }
}

@Composable
private fun ItemTitle(banner: BannerState) {
    // Only a WarningBannerState supplies text. Any other banner, a null message or a blank string
    // renders nothing.
    val title = (banner as? BannerState.WarningBannerState)?.message?.value
    val finalTitle = title?.takeIf { it.isNotBlank() }
    if (finalTitle != null) {
        Text(
            text = finalTitle,
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.w,
            style = MaterialTheme.typography.l
        )
    }
}

@Composable
fun ListPanel(
    state: AppointmentSendState,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        ResourceText(
            textRes = R.string.hint_write_down_orders,
            style = MaterialTheme.typography.k
        )
        Spacer(modifier = Modifier.height(12.dp))
        ItemList(
            state
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The banner's value is read here, and ItemTitle receives the plain BannerState.
        ItemTitle(state.banner.value)
    }
}
