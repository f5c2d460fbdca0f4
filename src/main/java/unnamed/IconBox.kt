/*
 * Draws the fixed secure icon with no content description, tinted from the current theme and
 * padded by 16 dp, inside a box that uses the receiver modifier as its own.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.IconBox() {
    Box(modifier = this) {
        Icon(
            painter = painterResource(id = R.drawable.ic_secure),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = LocalTheme.current.iconTint
        )
    }
}
