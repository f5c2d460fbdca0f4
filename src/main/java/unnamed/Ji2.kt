package unnamed

import androidx.compose.runtime.MutableState

/** Compose's observable, writable state holder. */
typealias Ji2<T> = MutableState<T>
