@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** kotlinx.serialization's GeneratedSerializer under the name the hand-written plugin serializers give it. */
typealias GeneratedTypeSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under the name those serializers give it. */
typealias GeneratedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
