package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor read as the source of its elements (ArrayMapping's wrapBuilder: its element names through
 * [StringIterable]); [T] names the element descriptors' type.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ElementSource<T> = SerialDescriptor
