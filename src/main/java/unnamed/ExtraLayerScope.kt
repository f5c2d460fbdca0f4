package unnamed

/**
 * Adds no members of its own to DrawNodeProvider; its nodes read composition locals (currentValueOf).
 */
internal interface ExtraLayerScope : DrawNodeProvider, androidx.compose.ui.node.CompositionLocalConsumerModifierNode
