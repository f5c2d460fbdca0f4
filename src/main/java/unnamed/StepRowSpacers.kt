package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap before the first step of the recommended steps row (LazyRowContent). */
@Composable
fun StartSpacer() {
    Spacer(Modifier.width(16.dp))
}

/** The gap after the last step of the recommended steps row (LazyRowContent). */
@Composable
fun EndSpacer() {
    Spacer(Modifier.width(16.dp))
}
