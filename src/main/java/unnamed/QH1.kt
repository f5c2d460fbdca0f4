@file:Suppress("ClassName")

package unnamed

import kotlinx.serialization.KSerializer

/** kotlinx-serialization's KSerializer under its lost name. */
typealias QH1<T> = KSerializer<T>
