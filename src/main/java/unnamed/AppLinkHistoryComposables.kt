/*
 * Renders one app link URL as text inside a full-width row at least 64 dp tall.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun AppLinkItem(
    modifier: Modifier = Modifier,
    url: String,
    style: TextStyle = Hk4.a_4.current.c
) {
    // The caller's modifier comes first in the chain, so the minimum height and full width are
    // applied after it.
    ConstraintLayout(
        modifier = modifier.then(Modifier.defaultMinSize(minHeight = 64.dp).fillMaxWidth())
    ) {
        Text(
            text = url,
            style = style
        )
    }
}
