package unnamed

/**
 * The settings InfoSectionContent shows: the names of the services offered (null counts as none) and whether
 * they are still loading ([enabled] shows the title card's loading state).
 */
data class ClientSettings(
    val services: List<String>?,
    val enabled: Boolean,
)
