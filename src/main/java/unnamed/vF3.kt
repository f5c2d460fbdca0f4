@file:Suppress("ClassName")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's SerialDescriptor under its lost name. */
typealias vF3 = SerialDescriptor
