package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor read for its element names (StringIterable), as ChildIterable reads its element descriptors. */
typealias StringSource = SerialDescriptor
