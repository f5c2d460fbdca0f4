/*
 * Work spec id paired with a generation; equality compares both.
 */
package unnamed

internal data class WorkGenerationalId(val workSpecId: String, val generation: Int)
