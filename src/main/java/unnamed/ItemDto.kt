/*
 * Immutable six-field record. Its equality and hash cover every field, checked in a different
 * order from the declaration, and toString labels it PlusActionLocal.
 */
package unnamed

data class ItemDto(
    val order: Int,
    val conversationId: String,
    val icon: String,
    val label: String,
    val url: String,
    val color: String,
) {
    /**
     * Equal only when all six fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemDto) {
            return false
        }
        if (conversationId != other.conversationId) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (order != other.order) {
            return false
        }
        if (color != other.color) {
            return false
        }
        return true
    }

    /**
     * Starts from conversationId and folds in each later field with multiplier 31; order is added
     * as its raw Int.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + order
        result = result * 31 + color.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name differs from the class name, so logs show PlusActionLocal.
        return "PlusActionLocal(conversationId=$conversationId, icon=$icon, label=$label, url=$url, order=$order, color=$color)"
    }
}
