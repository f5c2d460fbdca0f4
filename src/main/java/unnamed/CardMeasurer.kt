package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * ImageCard's constraint-layout measurer (`remember { CardMeasurer(density) }`): the same measurer
 * NetworkAwareContent remembers (RemoteCallback2 = ItemConsumer), handed to its measure policy and semantics.
 */
typealias CardMeasurer = ItemConsumer

/** Publishes the measurer as the layout's design info provider, as NetworkAwareContent's [DesignInfoSemantics] does. */
fun CardMeasurer.applySemantics(receiver: SemanticsPropertyReceiver) = DesignInfoSemantics(this).invoke(receiver)
