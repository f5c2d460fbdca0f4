/*
 * Keeps one shared composable lambda that draws the cancel drawable as a 20 dp icon, tinted from
 * the theme and with no content description, so callers reuse a single instance.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object SingletonLambdas {
    val iconLambda: @Composable () -> Unit = {
        IconBox(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = getIconTintColor(LocalTheme.current)
        )
    }
}
