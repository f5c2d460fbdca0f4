/*
 * Two overloads draw an information row inside an AnimatedVisibilityScope. The plain function
 * returns a composable block: a full-width row that gets a 1dp divider-colored side border and is
 * passed through SizeModifiers.horizontalBiasModifier with currentBias(). The row holds a hint
 * chip followed by title, body and action texts. The extension overload composes one tappable chip
 * for each non-blank URL.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal fun AnimatedInfoContent(
    title: String,
    body: String,
    actionText: String
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = SizeModifiers.horizontalBiasModifier(
            Modifier
                .sideBorders(null, null, SideBorder(1.dp, LocalTheme.title.current.dividerColor()))
                .padding(bottom = 1.dp)
                .fillMaxWidth(),
            SizeModifiers.currentBias()
        )
    ) {
        ChipLabel(
            StringResources.getString(R.string.xolo_profile_messages_additional_hint_text),
            true,
            {}
        )
        // Each text is composed only while its string is non-blank, so whitespace-only input hides
        // it, and a change in either direction animates it in or out.
        AnimatedVisibility(visible = title.isNotBlank()) {
            Text(text = title)
        }
        AnimatedVisibility(visible = body.isNotBlank()) {
            Text(text = body)
        }
        AnimatedVisibility(visible = actionText.isNotBlank()) {
            Text(text = actionText)
        }
    }
}

/**
 * The prime dashboard's header (ScreenKt.DetailsHeader): one chip per known page (discounts,
 * customer contact statistics, open fees); a blank url hides its chip, a tap opens the page.
 */
@Composable
internal fun AnimatedVisibilityScope.AnimatedInfoContent(
    discountUrl: String,
    statisticsUrl: String,
    feePayUrl: String,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Pairs each label resource with its URL; list order is chip order, and the list is
        // rebuilt on each recomposition.
        val links = listOf(
            R.string.dtsg_profile_discount_carousel to discountUrl,
            R.string.all_orders_statistic_customer_contacts to statisticsUrl,
            R.string.payment_overdue to feePayUrl,
        )
        for ((label, url) in links) {
            if (url.isNotBlank()) {
                // The tap hands the raw url to the link opener of
                // CorePluginServices.getInstance().
                ChipLabel(stringResource(label), true) {
                    CorePluginServices.getInstance().linkOpener.open(url)
                }
            }
        }
    }
}
