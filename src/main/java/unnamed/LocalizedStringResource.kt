package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource [id] in the app's current locale (Compose's stringResource), as the welcome pager reads its titles. */
@Composable
fun localizedStringResource(id: Int): String = stringResource(id)
