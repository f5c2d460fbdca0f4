package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screen content's default padding (16 dp on every side, as the screens beside it inset their content). */
fun Modifier.withContentDefaults(): Modifier = padding(16.dp)
