/*
 * Draws the drawable with resource id stringRes as a 16 dp icon without a content description, and
 * draws nothing when the id is null.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StringResContent(
    val stringRes: Int?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconBox(resDrawable(stringRes ?: return), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
