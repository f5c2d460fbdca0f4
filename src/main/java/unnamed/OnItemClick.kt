package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A link row's click modifier: foundation's [clickable] with its default indication. */
fun Modifier.onItemClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
