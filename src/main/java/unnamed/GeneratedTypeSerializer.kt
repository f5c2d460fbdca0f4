@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** kotlinx.serialization's GeneratedSerializer under the name the hand-written plugin serializers give it (= [S81]). */
typealias GeneratedTypeSerializer<T> = S81<T>

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under the name those serializers give it (= [vE2]). */
typealias GeneratedDescriptor = vE2
