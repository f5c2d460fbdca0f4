/*
 * Gives a sequence of views over group, built afresh on each iterator() call.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupSequence2(val group: ViewGroup) : Sequence<View> {
	override fun iterator(): Iterator<View> {
		val iterator = ViewGroupIterator(
			group,
		)
		// Wraps the ViewGroupIterator in a FlatteningIterator, with ViewToGroupMapper as the
		// mapping function.
		return FlatteningIterator(iterator, ViewToGroupMapper)
	}
}
