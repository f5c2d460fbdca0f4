/*
 * Walks a JSON array by index: for size 3, i yields 0, 1, 2, then -1; P turns an index into a tag
 * string and U parses it back to read that element.
 */
package unnamed

import kotlinx.serialization.json.Json

import kotlinx.serialization.descriptors.SerialDescriptor
class JsonTreeListDecoder(json: Json, private val value: oG1) : l0(json, value, null) {

    private val size: Int = value.a.size
    private var currentIndex = -1

    override fun U(tag: String): JsonElement = value.a[tag.toInt()]

    override fun W(): JsonElement = value

    override fun i(descriptor: SerialDescriptor): Int {
        while (currentIndex < size - 1) {
            currentIndex++
            return currentIndex
        }
        return -1
    }

    override fun P(descriptor: SerialDescriptor, index: Int): String = index.toString() // Dispatch by index
}
