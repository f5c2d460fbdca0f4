/*
 * Draws a full-width row styled by an IconActionStyle, with its background colour, an optional
 * tinted icon and a label. The row holds a column that fills the available height and is split
 * into two equal-weight halves. The top half pushes the icon to its bottom, and the bottom half
 * starts the label after an 8dp gap, so icon and label meet near the vertical middle. enabled only
 * moves the column to the end or the start of the row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object SearchStateLayout {
    @Composable
    fun drawSearchState(
        modifier: Modifier = Modifier,
        enabled: Boolean,
        state: IconActionStyle,
    ) {
        // Search State
        Row(
            modifier = modifier.fillMaxWidth().background(state.backgroundColor, RectangleShape).padding(
                horizontal = 16.dp,
            ),
            horizontalArrangement = if (enabled) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each weight(1F) half takes an equal share of the column's height. At 200dp, each
                // half is 100dp, so the 32dp icon spans 68–100dp and the label starts at 108dp.
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With no icon set, nothing is drawn here, but this half keeps its weight, so
                    // the label stays in the same place.
                    state.icon?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = "",
                            modifier = Modifier.size(32.dp),
                            tint = state.iconTint,
                        )
                    }
                }

                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = state.iconLabel,
                        color = state.iconLabelColor,
                        textAlign = TextAlign.Center,
                        style = PartnerTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
