/*
 * Holds an archive's navigation URL and archived-item count, defaulting to empty and zero.
 */
package unnamed

data class ArchiveConfiguration(
    val navigationUrl: String = "",
    val amountOfArchived: Int = 0
)
