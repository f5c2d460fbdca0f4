package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The jobs inbox list's banner item (LazyListBuilder's first item), drawn as ListWithBanner draws it. */
@Composable
fun BannerItemContent(state: InboxBannerState) =
    InboxBanner(contentPadding = PaddingValues(horizontal = 16.dp), state = state)
