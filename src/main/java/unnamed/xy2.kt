@file:Suppress("ClassName")

package unnamed

import androidx.compose.runtime.MutableState

/** Compose's MutableState under its lost name. */
typealias xy2<T> = MutableState<T>
