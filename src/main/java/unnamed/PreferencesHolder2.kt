/*
 * Holds the ArchiveService it is constructed with and adds no behavior.
 */
package unnamed

class PreferencesHolder2(
    val preferencesService: ArchiveService,
)
