/*
 * Both extensions close the sheet through the same dismissSheet call.
 */
package unnamed

import unnamed.SheetOwner as SessionOwner

internal object SheetHelper {
	@JvmStatic
	fun SessionOwner.closeSheet() {
		dismissSheet()
	}

	@JvmStatic
	fun SessionOwner.hideSheet() {
		dismissSheet()
	}
}
