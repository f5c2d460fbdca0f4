/*
 * Draws a list's placeholder: a 48 dp icon, a title and a subtitle stacked in a column that fills
 * the space the caller's modifier allows, with 16 dp side padding.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A list's empty state: its icon above a title and a subtitle, centred (PageStateContent's chat rows). */
@Composable
fun EmptyState(modifier: Modifier, @DrawableRes iconId: Int, title: String, subtitle: String) {
    // spacedBy with CenterVertically keeps the children 8 dp apart and centres them as one block,
    // so extra height goes above and below the group rather than between its children.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription lets screen readers skip the icon, leaving the two texts to
        // carry the message.
        Image(painter = painterResource(iconId), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(text = title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
        Text(text = subtitle, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}
