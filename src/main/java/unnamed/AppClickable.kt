package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The app's clickable: foundation's clickable with its default indication. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
