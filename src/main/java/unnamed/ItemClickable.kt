package unnamed

import androidx.compose.ui.Modifier

/** A settings row's click, as [clickableItem]. */
fun Modifier.itemClickable(onClick: () -> Unit): Modifier = clickableItem(onClick)
