/*
 * Holds a message's title and url, plus an optional extras adapter that can be changed later.
 */
package unnamed

class PresetActionMessage(val title: String, val url: String) {
    var extras: NavigationUrlAdapter? = null

    /**
     * Only title and url are compared, so two messages that differ only in extras are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresetActionMessage) return false
        val that = other
        if (this.title != that.title) return false
        return this.url == that.url
    }

    override fun hashCode(): Int {
        // Title hash times 31 plus url hash, which uses the same two fields as equals.
        return this.url.hashCode() + (this.title.hashCode() * 31)
    }

    override fun toString(): String {
        return StringBuilder("PresetActionMessageModel(title=").append(this.title).append(", url=")
            .append(this.url)
            .append(")")
            .toString()
    }
}
