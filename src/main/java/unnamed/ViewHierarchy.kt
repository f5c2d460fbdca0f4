package unnamed

import android.view.View
import android.view.ViewParent
import androidx.core.view.ancestors

/** androidx.core's view tree walks, as the pooling container code calls them. */
object ViewHierarchy {
    /** The view's parents, from the nearest up to the root. */
    @JvmStatic
    fun ancestors(view: View): Sequence<ViewParent> = view.ancestors
}
