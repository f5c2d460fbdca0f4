/*
 * When invoked, cancels the coroutine scope held by the given session holder.
 */
package unnamed

import kotlinx.coroutines.cancel

class ClickHandler3(val callback: ImeSessionHolder) : () -> Unit {
	override fun invoke() {
		callback.scope.cancel(null)
	}
}
