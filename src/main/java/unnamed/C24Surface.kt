package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A themed surface for a dialog's content (material3 Surface). */
@Composable
fun C24Surface(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Surface(modifier = modifier, content = content)
