/*
 * One row of the availability grid: its label and a list of Boolean availability flags.
 */
package unnamed

data class ServiceAvailabilityGridRow(val label: String, val availabilities: List<Boolean>)
