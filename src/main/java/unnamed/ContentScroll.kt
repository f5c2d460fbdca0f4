package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * Lets a screen's column of content scroll vertically with [state] (see [rememberContentScrollState]).
 */
fun Modifier.contentScroll(state: ScrollState): Modifier = verticalScroll(state)
