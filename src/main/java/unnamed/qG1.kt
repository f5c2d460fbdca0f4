@file:Suppress("ClassName")

package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** kotlinx-serialization's JsonBuilder (the receiver of `Json { }`) under its lost name. */
typealias qG1 = JsonBuilder

/** ignoreUnknownKeys. */
var qG1.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** allowStructuredMapKeys. */
var qG1.e: Boolean
    get() = allowStructuredMapKeys
    set(value) {
        allowStructuredMapKeys = value
    }

/** serializersModule. */
var qG1.q: SerializersModule
    get() = serializersModule
    set(value) {
        serializersModule = value
    }
