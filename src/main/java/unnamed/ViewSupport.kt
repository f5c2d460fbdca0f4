package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * androidx.core's ViewCompat under the name ViewIdFilter uses: [impl] answers a view's transition name, the
 * name a shared-element map is filtered by (ViewIdFilter keeps the entries whose view's name is listed).
 */
object ViewSupport {
    val impl: Impl = Impl

    object Impl {
        /** The view's transition name (ViewCompat.getTransitionName); null when none is set. */
        fun nameOf(view: View): String? = ViewCompat.getTransitionName(view)
    }
}
