package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** Compose's rememberUpdatedState: a remembered state that holds the latest [value]. */
@Composable
fun <T> rememberMutableState(value: T): State<T> = rememberUpdatedState(value)
