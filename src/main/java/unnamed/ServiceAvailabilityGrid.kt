/*
 * Immutable data holder pairing a list of days with the grid's rows.
 */
package unnamed

data class ServiceAvailabilityGrid(
    val days: List<CredentialInfo>,
    val rows: List<ServiceAvailabilityGridRow>,
)
