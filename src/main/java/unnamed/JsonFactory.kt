@file:JvmName("JsonFactoryKt")

package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonFactory {
    /** A Json built from the defaults with [builderAction] applied. */
    @JvmStatic
    fun create(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }
}

/** A Json built from the defaults with [builderAction] applied (kotlinx's Json builder). */
fun createJson(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)

/** [createJson] under the JVM name the compiled Java callers use (ProviderLambda3: `JsonFactoryKt.Json(...)`). */
@JvmName("Json")
fun jsonOf(builderAction: JsonBuilder.() -> Unit): Json = createJson(builderAction)
