package unnamed

/**
 * items is a mutable list. copy() shares the same list instance.
 */
data class CertifiedDocuments(
        override val id: String,
        val editUrl: String?,
        val title: String?,
        val description: String?,
        val descriptionSubtle: String?,
        val badge: ProfileOverviewBadge?,
        val items: ArrayList<Any>,
) : IdentifiedItem
