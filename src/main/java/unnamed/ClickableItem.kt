package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A list item's or card's tap target. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
