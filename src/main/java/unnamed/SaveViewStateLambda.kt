/*
 * Each call saves the holder's container view hierarchy state into a new SparseArray and returns
 * it.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray
import android.view.View

internal class SaveViewStateLambda(
    private val viewHolder: ContainerHolder<View>
) : () -> SparseArray<Parcelable> {
    override fun invoke(): SparseArray<Parcelable> = SparseArray<Parcelable>().apply {
        viewHolder.containerView.saveHierarchyState(this)
    }
}
