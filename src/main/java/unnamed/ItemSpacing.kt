package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap AccountSettingsBody leaves between the settings list and the logout link. */
@Composable
fun ItemSpacing() {
    Spacer(Modifier.height(16.dp))
}
