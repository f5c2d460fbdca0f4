/*
 * Composable card body that shows a bold costs title above a list section built from a
 * FeeViewState, in a full-width, top-aligned column. It takes the form of a Function3 over
 * CardScope, Composer and change bits, so it makes the skip check itself before composing
 * anything.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

internal class InfoBannerContent(private val bannerModel: FeeViewState) : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(p1: CardScope, p2: Composer, pBits: Int) {
        // The group is skipped only when bits 0x11 equal 16 and the composer is skipping; e.g.
        // pBits 0x10 with skipping true skips, while pBits 0x11 always composes.
        if (((pBits and 0x11) != 16) || (!p2.skipping)) {
            val body: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextComposable(
                    text = resString(R.string.check24partner_inbox_access_info_costs_title),
                    color = ThemeColors.titleColor(ColorKeys.title.current),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.displaySmall,
                )
                // Puts 10 dp of space between the title and the list.
                Spacer(Modifier.height(10.dp))
                ListSection(
                    bannerModel,
                    Modifier.fillMaxWidth(),
                )
            }
            }
            // The body is cast to a (Composer, Int) function and run with the current composer and
            // zero change bits.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(p2, 0)
        } else {
            // A skipped group must still be ended so the composer stays in step with its slots.
            p2.skipToGroupEnd()
            return
        }
        return
    }

}
