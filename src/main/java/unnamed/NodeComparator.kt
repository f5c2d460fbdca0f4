/*
 * A comparator for LayoutNodes that orders by M() first and, when M() is equal, by K().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode
import java.util.Comparator

internal val NodeComparator = Comparator<LayoutNode> { l, r ->
    if (l.M() == r.M()) {
        l.K().compareTo(r.K())
    } else {
        l.M().compareTo(r.M())
    }
}
