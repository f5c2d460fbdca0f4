/*
 * Declares a single refresh operation with no arguments and no result.
 */
package unnamed

interface Refreshable3 {
	fun refresh()
}
