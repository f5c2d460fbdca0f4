package unnamed

import androidx.compose.ui.Modifier

/** A card's tap target (the prime dashboard's status cards), as the list items' [clickableItem]. */
fun Modifier.clickableWithFlingGuard(onClick: () -> Unit): Modifier = clickableItem(onClick)
