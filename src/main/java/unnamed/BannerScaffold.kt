/*
 * Draws a flat, bordered card around caller content, with a line of text below it that animates in
 * only in the emphasized state. Three flags set the look. Emphasized picks the error border and
 * reveals the text. showTitle false greys the container and uses the plain border. Enabled picks
 * the focused border only when neither of those cases applies.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BannerScaffold {
    /**
     * contentModifier goes to the Card, headerModifier to the inner Column around content, and
     * footerModifier to the text. The same vertical and horizontal arrangement applies to both
     * columns.
     */
    @Composable
    fun renderBanner(        modifier: Modifier = Modifier,
                            contentModifier: Modifier,
                            headerModifier: Modifier,
                            footerModifier: Modifier,
                            verticalAlignment: Arrangement.Vertical = Arrangement.Top,
                            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
                            showTitle: Boolean,
                           enabled: Boolean,
                            emphasized: Boolean,
                            title: String,
                            content: @Composable () -> Unit) {
        // Error border wins over the disabled border, which wins over the focused one
        val border = if (emphasized) {
            BorderStroke(1.dp, LocalAppColors.current.errorBorderColor)
        } else if (!showTitle) {
            BorderStroke(1.dp, LocalAppColors.current.borderColor)
        } else if (enabled) {
            BorderStroke(1.dp, LocalAppColors.current.focusedBorderColor)
        } else {
            BorderStroke(1.dp, LocalAppColors.current.borderColor)
        }
        // Only showTitle decides the fill. For example, emphasized=true with showTitle=false gives
        // the error border on the disabled fill.
        val containerColor = if (!showTitle) {
            LocalAppColors.current.disabledContainerColor
        } else {
            LocalAppColors.current.surface
        }
        Column(
            modifier = modifier,
            verticalArrangement = verticalAlignment,
            horizontalAlignment = horizontalAlignment
        ) {
            Card(
                modifier = contentModifier,
                shape = RoundedCornerShape(4),
                colors = CardDefaults.cardColors(containerColor = containerColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = border
            ) {
                Column(
                    modifier = headerModifier,
                    verticalArrangement = verticalAlignment,
                    horizontalAlignment = horizontalAlignment
                ) {
                    content()
                }
            }
            // The text needs both emphasized and a non-blank title. With emphasized false it is
            // never shown, whatever showTitle holds.
            AnimatedVisibility(
                visible = emphasized && title.isNotNullOrBlank(),
                ) {
                Text(
                    modifier = footerModifier,
                    text = title)

            }
        }
    }
}
