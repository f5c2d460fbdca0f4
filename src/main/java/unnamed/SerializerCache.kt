@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Each codec's per-descriptor schema cache: kotlinx-serialization-json's own (JsonCodec copies its Json). */
internal typealias SerializerCache = kotlinx.serialization.json.internal.DescriptorSchemaCache
