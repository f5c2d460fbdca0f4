/*
 * Draws an info icon on a flat surface-variant band, with no text or click of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The conversation header's info banner (shown above the header actions while showBanner is set). */
@Composable
fun InfoBanner(modifier: Modifier = Modifier) {
    // Background precedes padding and size, so it fills the padding: the band is 15 + 18 + 15 = 48
    // dp wide and 10 + 18 + 10 = 38 dp high.
    Icon(
        painter = painterResource(R.drawable.ic_info_outlined),
        contentDescription = null,
        modifier =
            modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(horizontal = 15.dp, vertical = 10.dp)
                .size(18.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
