package unnamed

import androidx.compose.runtime.MutableState

/** Compose's snapshot MutableState under the name the code gives it (what StateFactories creates). */
typealias MutableValueState<T> = MutableState<T>
