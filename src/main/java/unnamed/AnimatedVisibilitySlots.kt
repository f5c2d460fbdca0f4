/*
 * Holds a reusable AnimatedVisibilityScope content lambda. It draws the check icon drawable in an
 * IconBox with 16 dp padding and passes the current color scheme's primary color as its color.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AnimatedVisibilitySlots {
    val iconContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        IconBox(
            icon = painterResource(
                id = R.drawable.core_base_ic_check_icon
            ),
            contentDescription = "",
            modifier = Modifier.padding(16.dp),
            color = ColorKeys.colorScheme.current.primary
        )
    }
}
