/*
 * Maps weight and font style to a code: 0 plain, 1 bold (weight at least boldThreshold), 2 italic,
 * 3 both.
 */
package unnamed

object SignResolver {
	fun resolve(weight: TypefaceWeight, fontStyle: Int): Int {
		val isBold = weight >= TypefaceWeight.boldThreshold
		val isItalic = FontStyle.isSameStyle(fontStyle, 1)
		return when {
			isItalic && isBold -> 3
			isBold -> 1
			isItalic -> 2
			else -> 0
		}
	}
}
