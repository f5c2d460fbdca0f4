/*
 * A modifier node that adds itself to its FocusRequester's focusRequesterNodes on attach and
 * removes itself again on detach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

internal class FocusRequesterLinkNode(
    var focusRequester: FocusRequester,
) : Modifier.Node(), FocusRequesterTarget {

    override fun onAttach() {
        focusRequester.focusRequesterNodes.add(this)
    }

    override fun onDetach() {
        focusRequester.focusRequesterNodes.remove(this)
    }
}
