package unnamed

import androidx.compose.runtime.MutableState

/** Compose's MutableState under another name. */
typealias MutableState5<T> = MutableState<T>
