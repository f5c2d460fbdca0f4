/*
 * Menu entry whose equality, hash code and text form all use title, url and order together, as a
 * data class would.
 */
package unnamed

class HeaderMenuItem(
    val order: Int,
    val title: String,
    @JvmField val url: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderMenuItem) return false
        if (title != other.title) return false
        if (url != other.url) return false
        return order == other.order
    }

    /**
     * Folds title, url and order with the factor 31, covering the same three fields equals
     * compares.
     */
    override fun hashCode(): Int = (title.hashCode() * 31 + url.hashCode()) * 31 + order

    override fun toString(): String = "HeaderMenuItem(title=$title, url=$url, order=$order)"
}
