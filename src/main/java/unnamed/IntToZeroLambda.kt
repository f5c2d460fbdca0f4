/*
 * Maps every Int argument to zero; the companion holds one shared instance.
 */
package unnamed

internal class IntToZeroLambda : (Int) -> Int {
	override fun invoke(id: Int): Int = 0

	companion object {
		val instance = IntToZeroLambda()
	}
}
