package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The element runs [onClick] when tapped (NotificationBannerContent's icon). */
fun Modifier.tappable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
