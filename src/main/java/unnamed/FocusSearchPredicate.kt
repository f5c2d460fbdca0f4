@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.b

/**
 * Runs the focus search from [from]; a failed search yields null while the given scope reports true.
 */
internal class FocusSearchPredicate(
    val from: FocusTargetNode,
    val to: FocusTargetNode?,
    val direction: Int,
    val searchAction: b.a,
) : (Dx.a) -> Boolean? {

    override fun invoke(s: Dx.a): Boolean? {
        val result = Ft2.f(from, to, direction, searchAction)
        // Returns null only when the search failed and s.a() is true; otherwise it returns the
        // search result.
        return if (!result && s.a()) null else result
    }
}
