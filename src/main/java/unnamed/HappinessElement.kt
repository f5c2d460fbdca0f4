package unnamed

import kotlinx.serialization.Serializable

/**
 * One element of the happiness guarantee terms: its type ("headline", "bullet_point_list" ...) and,
 * as the type needs, a headline, a text or items. Every field may be absent.
 */
@Serializable
internal data class HappinessElement(
    val type: String? = null,
    val headline: String? = null,
    val text: String? = null,
    val items: List<Item>? = null,
) {
    /** A list entry, with an optional headline of its own. */
    @Serializable
    data class Item(
        val headline: String? = null,
        val text: String? = null,
    )
}
