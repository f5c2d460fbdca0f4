/*
 * Sets an Android Outline's path from a DrawContext2, accepting only Path2 instances.
 */
package unnamed

import android.graphics.Outline

object OutlineApi {
	fun applyPath(outline: Outline, path: DrawContext2) {
		// Any other DrawContext2 type throws UnsupportedOperationException and leaves the outline
		// unchanged.
		when (path) {
			is Path2 -> outline.setPath(path.androidPath)
			else -> throw UnsupportedOperationException(
				"Unable to obtain android.graphics.Path"
			)
		}
	}

}
