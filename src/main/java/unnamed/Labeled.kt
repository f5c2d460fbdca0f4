/*
 * Contract for types that expose a read-only text label.
 */
package unnamed

interface Labeled {
	val label: String
}
