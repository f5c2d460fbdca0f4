package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The plain clickable modifier (ripple, enabled) under the name the info cards use (InfoSection). */
fun Modifier.composableClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
