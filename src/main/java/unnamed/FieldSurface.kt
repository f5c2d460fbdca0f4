package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The surface of a dropdown field (TextFieldWithDropdown): Material 3's Surface with the given elevation and border. */
@Composable
fun FieldSurface(
    modifier: Modifier,
    elevation: Dp,
    border: BorderStroke?,
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier, shadowElevation = elevation, border = border, content = content)
}
