@file:Suppress("ClassName")

package unnamed

import kotlinx.serialization.encoding.CompositeEncoder

/** kotlinx-serialization's CompositeEncoder (what beginStructure gives) under its lost name. */
typealias q50 = CompositeEncoder
