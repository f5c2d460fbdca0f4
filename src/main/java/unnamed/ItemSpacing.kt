package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [LazyListLayoutInfo.mainAxisItemSpacing] in the getter form LazyListLayoutInfoAdapter calls. */
fun LazyListLayoutInfo.spacing(): Int = mainAxisItemSpacing

/** The account settings' gap between the version block and the logout link (AccountSettingsBody): a plain 16dp spacer. */
@Composable
internal fun ItemSpacing() = Spacer(Modifier.height(16.dp))
