/*
 * Orders Compose layout nodes by tree depth and then by hash code. Two distinct nodes with the
 * same depth and hash code compare as 0 and are treated as equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

public object ZOrderComparator : Comparator<androidx.compose.ui.node.LayoutNode> {
    override fun compare(a: androidx.compose.ui.node.LayoutNode, b: androidx.compose.ui.node.LayoutNode): Int {
        // Deeper nodes sort first; equal depth falls back to ascending hashCode.
        var r = b.depth.compareTo(a.depth)

        if (r == 0) {
            r = a.hashCode().compareTo(b.hashCode())
        }

        return r
    }
}
