package unnamed

/**
 * items is the list the mapper built. copy() shares the same list instance.
 */
data class CertifiedDocuments(
        override val id: String,
        val editUrl: String?,
        val title: String?,
        val description: String?,
        val descriptionSubtle: String?,
        val badge: ProfileOverviewBadge?,
        val items: List<CertifiedDocumentsItem>,
) : IdentifiedItem
