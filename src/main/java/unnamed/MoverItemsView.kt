/*
 * Draws the mover plugin's configured items as a non-lazy column on the theme background, one
 * BadgedItem per item, each followed by an inset divider.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.mover.MoverPlugin

object MoverItemsView {

    @Composable
    fun MoverItems(modifier: Modifier = Modifier) {
        Column(modifier = modifier.background(LocalTheme.current.background)) {
            // The item list is read from the plugin singleton on every composition; an empty list
            // leaves only the background column.
            for (item in MoverPlugin.instance.configuration.moverItemsProvider.items) {
                BadgedItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(onClick = { item.onClick() }),
                    title = item.title,
                    subtitle = item.subtitle,
                )
                // Every item gets a divider after it, the last one included.
                Divider(modifier = Modifier.padding(horizontal = 16.dp), color = LocalTheme.current.divider)
            }
        }
    }
}
