package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the element clickable; a tap runs [onClick] (DropdownKt2's anchor). */
fun Modifier.clickAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
