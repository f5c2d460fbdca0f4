package unnamed

/**
 * Only holds the ArchiveService, exposed under the name preferencesService.
 */
class PreferencesHolder(
    val preferencesService: ArchiveService,
)
