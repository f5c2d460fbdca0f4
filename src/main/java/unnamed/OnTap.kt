package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * A tap on the element runs [action] (the quality discount card of ScreenStateView, the corner icon
 * of TextInputSection); Compose's clickable, with its default ripple.
 */
fun Modifier.onTap(action: () -> Unit): Modifier = clickable(onClick = action)
