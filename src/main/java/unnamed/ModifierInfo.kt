/*
 * Holds a modifier with its node coordinator and extra info. Only modifier is public; the other
 * two show up only in toString.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator

internal class ModifierInfo(
    val modifier: Modifier,
    private val coordinates: NodeCoordinator,
    private val inspectorInfo: ModifierInfoExtra
) {
    override fun toString(): String = "ModifierInfo($modifier, $coordinates, $inspectorInfo)"
}
