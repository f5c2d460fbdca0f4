/*
 * Renders an appointment-proposal section with Compose. ProposalSection stacks an intro text,
 * ProposalList, ProposalFooter and ProposalNote. ProposalList walks state.proposals and passes
 * each non-null slot, with its slot index, to ProposalItem, which shows a date box and a time box
 * for it. All values are read from the shared InstantHolderProvider, and every click (remove, pick
 * date, pick time, add) goes back to it with the slot index instead of changing anything here.
 * Each click handler is attached with !state.validity.value as its condition.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.format.TextStyle

@Composable
fun ProposalItem(state: InstantHolderProvider, index: Int, v: InstantHolder) {
    // Builds the day-of-week label for start: the instant is converted in defaultTimeZone(), then
    // the weekday is named in its short form using germanLocale.
    fun InstantHolder.toLabel(): String {
        val dayOfWeek = formatDateTime(start, defaultTimeZone()).dayOfWeek
        return dayOfWeek.getDisplayName(TextStyle.SHORT, germanLocale)
    }

    val dayString = v.toLabel()
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            text = "Terminvorschlag ${index + 1}",
            fontWeight = FontWeight.Bold
        )
        // The remove link appears only when state.headline.value is true. It removes by slot
        // index, the same index that gives the heading its number.
        if (state.headline.value) {
            Text(
                text = "entfernen",
                modifier = Modifier.modifyIf(!state.validity.value) {
                    clickableModifier { state.removeProposal(index) }
                },
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
    Spacer(Modifier.height(8.dp))
    // The 56dp outer row is taller than the 52dp bordered boxes inside it, so the boxes sit inside
    // it with a little room to spare.
    Row(Modifier.height(56.dp).fillMaxWidth()) {
        Row(
            Modifier.height(52.dp)
                .fillMaxWidth(0.6f)
                .clip(MaterialTheme.shapes.medium)
                .border(1.dp, MaterialTheme.colorScheme.borderColor, MaterialTheme.shapes.medium)
                .modifyIf(!state.validity.value) {
                    clickableModifier { state.pickDate(index) }
                }
                .padding(start = 8.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231245),
                contentDescription = null,
                modifier = Modifier.size(40.dp).padding(end = 10.dp),
                tint = MaterialTheme.colorScheme.iconColor
            )
            Spacer(Modifier.width(4.dp))

            // drop the abbreviation dot from the short day name; the day is shown as a date (formatIsoDateTime:
            // dd.MM.yyyy) and the times below as times (formatIsoDate: HH:mm), as Appointment.2's labels show them
            TextComposable(
                text = "${dayString.replace(".", "")}, ${formatIsoDateTime(v.start)}",
                fontSize = 16.sp
            )
        }
        // Row measures its children in order against the width still free. With width W, the date
        // box gets 0.6W, this spacer gets 0.15 of the remaining 0.4W (0.06W), and the time column
        // fills the last 0.34W.
        Spacer(Modifier.fillMaxWidth(0.15f))
        Column(
            Modifier.height(52.dp)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .border(1.dp, MaterialTheme.colorScheme.borderColor, MaterialTheme.shapes.medium)
                .padding(horizontal = 4.dp)
                .modifyIf(!state.validity.value) {
                    clickableModifier { state.pickTime(index) }
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the range from startTime to end, each passed through formatIsoDate.
            TextComposable(
                text = "${formatIsoDate(v.startTime)} - ${
                    formatIsoDate(
                        v.end
                    )
                }",
                fontSize = 16.sp
            )
        }
    }
}

@Composable
fun ProposalList(state: InstantHolderProvider) {
    val proposals = state.proposals
    // Null slots render nothing but keep their index, so [a, null, c] shows proposals 1 and 3. A
    // spacer still follows every slot except the last, null ones included.
    proposals.forEachIndexed { index, item ->
        if (item != null) {
            ProposalItem(state, index, item)
        }
        if (index != proposals.lastIndex)
            Spacer(Modifier.height(8.dp))
    }
    // Only non-null slots count toward the limit of three, so [a, null, c] still offers the add
    // link.
    if (proposals.filterNotNull().size < 3) {
        Text(
            text = "+ weiteren Terminvorschlag hinzufügen",
            modifier = Modifier.modifyIf(!state.validity.value) { clickableModifier { state.addProposal() } }
                .padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.primary
        )
    }
}

@Composable
fun ProposalNote(note: AppointmentItem) {
    // Only a Note with a non-blank errorMessage produces output. Any other AppointmentItem
    // subtype, or a null or blank message, renders nothing.
    val message = (note as? AppointmentItem.Note)?.errorMessage?.value
    if (message.isNullOrBlank()) return
    Text(
        text = message,
        modifier = Modifier.padding(bottom = 8.dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall
    )
}


@Composable
fun ProposalSection(state: InstantHolderProvider) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(8.dp))
        // The text is passed as HTML so the <b> span shows bold. The wording depends on gender:
        // every value other than FEMALE gets the male form.
        HtmlText(
            text = "Sie können " + (if (state.gender.value == Gender.FEMALE) "der Kundin" else "dem Kunden") +
                " <b>bis zu 3 Vorschläge</b> für einen Besichtigungstermin schicken.",
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(12.dp))
        ProposalList(state)
        Spacer(Modifier.height(16.dp))
        ProposalFooter(state)
        Spacer(Modifier.height(16.dp))
        ProposalNote(state.note.value)
    }
}

@Composable
fun ProposalFooter(state: InstantHolderProvider) {
    // The whole provider comes in, and only state.footer is passed on to StateCard.
    StateCard(footer = state.footer)
}
