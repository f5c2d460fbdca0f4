/*
 * Flips the node's hasFocus state value each time it is invoked.
 */
package unnamed

class VisibilityToggle(val node: LegacyRippleNode) : () -> Unit {
	override fun invoke() {
		val it = node
		it.hasFocus.value = !it.hasFocus.value
	}
}
