package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Sets the node's accessibility label (its content description), as LabelPairLambda's semantics block does. */
fun SemanticsPropertyReceiver.setLabel(label: String) {
    contentDescription = label
}
