/*
 * Holds one shared AnimatedVisibility content lambda that draws a fixed drawable icon at 16 dp.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object AnimatedVisibilityHolder {
    /**
     * Kept as a stored value, so every caller gets the same lambda; it does not use its scope
     * receiver and gives an empty content description.
     */
    val AnimatedIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icon),
            contentDescription = "",
            modifier = Modifier.size(16.dp).wrapContentSize(),
        )
    }
}
