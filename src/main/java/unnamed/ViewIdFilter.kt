/*
 * Matches map entries whose View value's name appears in viewIds.
 */
package unnamed

import android.view.View

class ViewIdFilter(val viewIds: Collection<String>) :
    Function1<Map.Entry<*, *>, Boolean> {
    override fun invoke(entry: Map.Entry<*, *>): Boolean {
        // A non-View value throws ClassCastException.
        val value = entry.value as View
        return viewIds.contains(ViewSupport.impl.nameOf(value))
    }
}
