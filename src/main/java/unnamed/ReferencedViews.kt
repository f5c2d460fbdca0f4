package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/** The views a constraint helper (the preset chips' Flow, ChipGroupViewBinder) still references. */
object ReferencedViews {
    /**
     * The views behind [helper]'s referenced ids, looked up in its parent ConstraintLayout; ids with no view there
     * are skipped. Null while the helper has no ConstraintLayout parent.
     */
    fun of(helper: ConstraintHelper): List<View>? {
        val parent = helper.parent as? ConstraintLayout ?: return null
        val views = ArrayList<View>()
        for (id in helper.referencedIds) {
            parent.getViewById(id)?.let { views.add(it) }
        }
        return views
    }
}
