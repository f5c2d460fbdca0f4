/*
 * Shows one fixed drawable icon inside a box that takes the caller's modifier. The icon is padded
 * 16 dp and tinted with the theme's content color.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object IconHeader {
    @JvmStatic
    @Composable
    fun IconLayout(modifier: Modifier) {
        Box(modifier = modifier) {
            Icon(
                painter = painterResource(2131230978),
                contentDescription = null,
                modifier = Modifier.padding(16.dp),
                tint = LocalAppColors.current.content
            )
        }
    }
}
