package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Calls [onClick] when the element is clicked. */
fun Modifier.composedClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
