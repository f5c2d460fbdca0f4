package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Content that shows an empty spacer of the given size. */
internal fun paddingSpacer(
    width: Dp,
    height: Dp
): @Composable () -> Unit = {
    Spacer(
        modifier = Modifier
            .size(width, height)
    )
}
