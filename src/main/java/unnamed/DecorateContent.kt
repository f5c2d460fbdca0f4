package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * A bottom sheet's content decoration (NameEditor): keeps the content clear of the navigation bar
 * and, while it is open, of the on-screen keyboard.
 */
fun Modifier.decorateContent(): Modifier = this.navigationBarsPadding().imePadding()
