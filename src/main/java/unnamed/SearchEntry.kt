/*
 * A search result whose identity is its title alone, since equality, hash code and text form all
 * use only the title.
 */
package unnamed

class SearchEntry(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val description: String,
    val link: String
) {

    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else {
            // Entries with the same title but different links count as duplicates in sets and
            // maps.
            other is SearchEntry && other.title == title
        }
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return title
    }
}
