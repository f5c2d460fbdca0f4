package unnamed

import java.util.UUID

abstract class RandomIdBase {

    open val items: List<String> = emptyList()
    abstract fun label(): String

    /**
     * Keeps the first 11 UUID characters: 8 hex digits, the hyphen, then 2 more.
     */
    val shortId: String = UUID.randomUUID().toString().substring(0..10)

    /** The entry's list key, under the name the debug menu's list reads. */
    val id: String get() = shortId

}
