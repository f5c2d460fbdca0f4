package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * A modifier node that its ancestors of the same type and key are found by (traverseAncestors),
 * as BringIntoViewRequesterNode.
 */
public interface KeyedTraversableNode extends DelegatableNode {
    Object getKey();
}
