/*
 * Describes an Array collection to kotlinx.serialization under the serial name "kotlin.Array".
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class KotlinArrayType(elementSerializer: SerialDescriptor) : CollectionDescriptor(elementSerializer) {
    override val serialName = "kotlin.Array"
}
