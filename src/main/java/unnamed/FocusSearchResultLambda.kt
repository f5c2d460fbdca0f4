/*
 * Wraps a single ak4.i lookup, run with the stored direction, rect, callback and node, as a
 * three-way result. A hit gives true. A miss gives false, or null when scope.a() is true, so
 * callers can tell those two misses apart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.b
import androidx.compose.ui.geometry.Rect

internal class FocusSearchResultLambda(
    private val focusDirection: Int,
    private val focusProperties: Rect,
    private val focusSearchCallback: b.a,
    private val focusTargetNode: FocusTargetNode
) : Function1<Dx.a, Boolean?> {
    override fun invoke(scope: Dx.a): Boolean? {
        val callback = focusSearchCallback
        val node = focusTargetNode
        val properties = focusProperties
        val found = ak4.i(focusDirection, properties, callback, node)
        return if (!found && scope.a()) null else found
    }
}
