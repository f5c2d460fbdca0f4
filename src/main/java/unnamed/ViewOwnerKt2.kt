/*
 * Reads and writes a ViewTreeOwner kept as a view tag. The lookup walks from this view up through
 * parent views, stopping at the first parent that is not a View, and returns the first owner found
 * or null. Setting stores the owner on this view only.
 */
package unnamed

import android.view.View
import kotlin.sequences.firstOrNull
import kotlin.sequences.generateSequence
import kotlin.sequences.mapNotNull

@JvmName("get")
internal fun View.findOwnerInTree(): ViewTreeOwner? {
    return generateSequence(this) {
        it.parent as? View
    }
        .mapNotNull {
            it.getTag(biz.olaex.common.R.id.android_arch_lifecycle_ViewTreeLifecycleOwner) as? ViewTreeOwner
        }.firstOrNull()
}

@JvmName("set")
internal fun View.setOwnerTag(owner: ViewTreeOwner?) {
    setTag(biz.olaex.common.R.id.android_arch_lifecycle_ViewTreeLifecycleOwner, owner)
}
