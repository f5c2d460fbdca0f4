package unnamed

import kotlinx.serialization.Serializable

/**
 * Single shared instance: its label is the text "null" and default is always false.
 */
@Serializable(with = NullValueSerializer::class)
object NullValue : DisplayValue() {
    const val NULL_STRING = "null"

    override val label: String
        get() = NULL_STRING
    override val default: Boolean
        get() = false
}
