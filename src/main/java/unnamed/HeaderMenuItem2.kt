/*
 * Value holder for a header menu entry with order, title and url, with equality, hashing and
 * toString written out by hand.
 */
package unnamed

class HeaderMenuItem2(
    val order: Int,
    val title: String,
    val url: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HeaderMenuItem2) {
            return false
        }

        val item = other as HeaderMenuItem2?
        val otherTitle = item!!.title
        // Two items are equal only when title, url and order all match; the order of these checks
        // does not change the result.
        if (this.title != otherTitle) {
            return false
        } else if (this.url != item.url) {
            return false
        } else if (this.order != item.order) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        val i: Int
        i = HashUtils3.combine(this.url, this.title.hashCode() * 31, 31) + this.order
        return i
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HeaderMenuItem(title=")
        sb.append(this.title)
        sb.append(", url=")
        sb.append(this.url)
        sb.append(", order=")
        // The printed label reads HeaderMenuItem, not the class name.
        return ToStringHelper.appendValue(sb, this.order, ")")
    }
}
