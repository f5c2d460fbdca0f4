package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * The semantics of a surface container (TextStyleContentLambda's surface body): the surface is a
 * traversal group, so its children are read together, as Compose's Surface marks it.
 */
object ContainerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}
