@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx-coroutines' Flow under its lost name. */
typealias Q21<T> = Flow<T>
