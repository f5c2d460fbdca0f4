/*
 * Collection type info whose reported type name is kotlin.collections.ArrayList.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** Type info for [ArrayList]. */
internal class ArrayListTypeInfo(f: SerialDescriptor) : CollectionTypeInfo(f) {
    override fun typeName(): String = "kotlin.collections.ArrayList"
}
