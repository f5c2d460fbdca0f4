/*
 * Feeds a JSON object to decoding as alternating key and value slots. i hands out the indices and
 * P names the key for each. U returns the key or its value depending on currentIndex's parity, so
 * i must run before U.
 */
package unnamed

import kotlinx.serialization.json.Json

import kotlinx.serialization.descriptors.SerialDescriptor
internal class JsonObjectDecoder(
    json: Json,
    private val value: hH1,
) : CH1(json, value) {
    private val keys: List<String> = value.a.keys.toList()
    private val elementsCount = 2 * keys.size
    private var currentIndex = -1

    // Keys and values alternate: even positions decode the key, odd positions its value
    override fun P(descriptor: SerialDescriptor, index: Int): String {
        return keys[index / 2]
    }

    override fun U(tag: String): JsonElement {
        return if (currentIndex % 2 == 0) {
            ZG1(tag, true)
        } else {
            value.getValue(tag)
        }
    }

    override fun W(): JsonElement = value

    override fun Z_3(): hH1 = value

    override fun b(descriptor: SerialDescriptor) {}

    override fun i(descriptor: SerialDescriptor): Int {
        // Two keys give elementsCount 4: i returns indices 0 to 3, then -1 ends decoding.
        return if (currentIndex < elementsCount - 1) ++currentIndex else -1
    }
}
