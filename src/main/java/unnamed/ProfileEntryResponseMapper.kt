package unnamed

/** Maps the craftsmen profile menu's response onto its entries (FetchSettingEntries). */
object ProfileEntryResponseMapper {
    /**
     * The response's entries as menu items, in order: an entry without a title or a navigation url
     * is left out (as the other remote mappers leave out what lacks a required field); a missing
     * indicator shows none.
     */
    fun toEntries(response: ProfileEntryResponse): List<NavigationMenuItem> =
        response.entries.orEmpty().mapNotNull { entry ->
            NavigationMenuItem(
                title = entry.title ?: return@mapNotNull null,
                navigationUrl = entry.navigationUrl ?: return@mapNotNull null,
                icon = entry.icon,
                hasIndicator = entry.hasIndicator ?: false,
            )
        }
}
