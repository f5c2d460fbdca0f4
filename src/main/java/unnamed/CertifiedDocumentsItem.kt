package unnamed

/**
 * One row of the profile overview's certified documents section (ProfileMapper builds it from
 * ProfileOverviewCertifiedDocumentsItemRemote; ItemListRenderer draws it): the label, an optional icon and badge.
 */
data class CertifiedDocumentsItem(
    val label: String,
    val iconUrl: String?,
    val badge: ProfileOverviewBadge?,
)
