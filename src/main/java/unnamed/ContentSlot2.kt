/*
 * Renders the caller's composable if one is given. Otherwise it draws an empty box with a 4.dp
 * rounded corner and a 1.dp border whose colour follows the search field state.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class ContentSlot2(
    private val content: @Composable (() -> Unit)?,
    private val state: SearchFieldState
) {
    @Composable
    fun Content() {
        if (content != null) {
            content.invoke()
        } else {
            // A non-empty error text takes priority over focus. A null or empty error text falls
            // through to the focus check, then to idle.
            val borderColor = when {
                state.errorText.value?.isNotEmpty() == true -> BorderColors.error
                state.hasFocus.value -> BorderColors.focused
                else -> BorderColors.idle
            }

            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(4.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            )
        }
    }
}
