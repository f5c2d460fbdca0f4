package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** Called for an element that the input lacks: whether the decoder may still read it (kotlinx.serialization's readIfAbsent). */
typealias ReadIfAbsentFunction = (SerialDescriptor, Int) -> Boolean
