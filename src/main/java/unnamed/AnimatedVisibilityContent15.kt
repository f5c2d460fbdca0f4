/*
 * Draws a 24 dp icon button tinted with the mist color, followed by an 8 dp horizontal gap.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent15(
    onClick: () -> Unit,
    selectedIndex: MutableValue<Int>
){
    // The click lambda sets selectedIndex to 1 before invoking onClick, so the callback already
    // sees index 1.
    PainterButton(
        modifier = Modifier
            .size(24.dp),
        painter = painterResource(R.drawable.ic_eye),
        color = CraftsmenColors.colorMist, //Icon color
        onClick = { selectedIndex.value = 1; onClick.invoke() }
    )

    Spacer(modifier = Modifier.width(8.dp))
}
