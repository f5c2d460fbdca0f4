/*
 * Holds reusable button content: a primary slot showing the pair_connect text, and a plain slot
 * that draws nothing.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ButtonSlots {

    val primaryContent: @Composable ButtonScope.() -> Unit = {
        Text(stringResource(R.string.pair_connect))
    }

    val plainContent: @Composable () -> Unit = {}
}
