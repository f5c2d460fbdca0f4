/*
 * Renders a quote form's four sections in one padded, full-width column: offer, summary, payment
 * and schedule, in that order, with an outlined divider between each pair. Each section reads its
 * slice of state.sections. The offer, payment and schedule sections also get callbacks bound to
 * the same QuoteFormState, so their clicks go back to it.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ActionCard constructor(
    val state: QuoteFormState
) {

    @Composable
    fun CardContentScope.ActionCardContent() {
        // animateContentSize animates the column's size whenever a section's content grows or
        // shrinks.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .animateContentSize()
        ) {
            // Sections get 8 dp of horizontal padding and dividers 16 dp of vertical padding.
            OfferSection(
                state.sections.offer,
                Modifier.padding(horizontal = 8.dp),
                state::onSubmitClick
            )
            SectionDivider(
                Modifier.padding(vertical = 16.dp),
                color = outlineColor(LocalAppColors.current)
            )
            SummarySection(
                state.sections.summary,
                Modifier.padding(horizontal = 8.dp)
            )
            SectionDivider(
                Modifier.padding(vertical = 16.dp),
                color = outlineColor(LocalAppColors.current)
            )
            PaymentSection(
                state.sections.payment,
                Modifier.padding(horizontal = 8.dp),
                state::onDownPaymentClick
            )
            SectionDivider(
                Modifier.padding(vertical = 16.dp),
                color = outlineColor(LocalAppColors.current)
            )
            ScheduleSection(
                state.sections.schedule,
                Modifier.padding(horizontal = 8.dp),
                state::onDateClick
            )
        }
    }
}
