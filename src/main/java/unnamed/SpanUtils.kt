package unnamed

import android.text.Spanned

/**
 * Utility class for working with spans in [Spanned] text.
 */
object SpanUtils {
	/**
	 * Checks if the given [Spanned] text contains a span of the given type.
	 *
	 * @param t The type of span to check for.
	 * @return `true` if the spanned text contains a span of the given type, `false` otherwise.
	 */
	fun Spanned.hasSpanOfType(t: Class<*>): Boolean {
		// Starting at -1 includes spans at index 0; a result other than length means a span of
		// type t exists.
		return nextSpanTransition(-1, length, t) != length
	}
}
