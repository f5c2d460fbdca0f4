@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.jsonCachedSerialNames

/** kotlinx.serialization's cached serial names of a descriptor under its lost name. */
object lD2 {
    @OptIn(InternalSerializationApi::class, kotlinx.serialization.internal.CoreFriendModuleApi::class)
    @JvmStatic
    fun a(descriptor: SerialDescriptor): Set<String> = descriptor.jsonCachedSerialNames()
}
