package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/**
 * A map serializer over a key and a value serializer (the upload headers' JSON object; UploadWorker
 * decodes the same text with [LinkedHashMapSerializer]).
 */
internal fun <K, V> KeyValueMapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
    MapSerializer(keySerializer, valueSerializer)
