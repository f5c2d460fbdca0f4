package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The software keyboard's open / closed state, as the reject form reads it (CustomerReviewsItemKt
 * drops focus once it is [ConnectionState.Closed]).
 */
@Composable
fun collectAsState(): State<KeyboardState> = rememberConnectionState()
