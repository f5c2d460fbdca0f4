/*
 * A shared composable lambda that draws the ic_cal_back drawable as an Icon with an empty content
 * description.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object IconSingletons {

    val lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cal_back), contentDescription = "",
        )
    }
}
