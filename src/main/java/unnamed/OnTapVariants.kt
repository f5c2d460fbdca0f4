package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * A tap runs [action] only while [enabled] holds (the account settings' rows, tappable only when their url has
 * text); Compose's clickable with its enabled flag, as [onTap] is without it.
 */
fun Modifier.onTapIfEnabled(enabled: Boolean, action: () -> Unit): Modifier = clickable(enabled = enabled, onClick = action)

/** A tap on the element runs [action] (the account settings' version text): the same clickable as [onTap]. */
fun Modifier.onTapComposed(action: () -> Unit): Modifier = onTap(action)
