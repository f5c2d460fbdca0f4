package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier node whose callback does nothing and whose flags are all false.
 */
class EmptyModifierNode : androidx.compose.ui.Modifier.Node(), DrawingNode {
  override fun draw(scope: Scope2) {
  }

  /**
   * Both flags are false, so the node neither observes reads nor asks for layout coordinates.
   */
  override val isObservingReads: Boolean
    get() = false
  override val usesLayoutCoordinates: Boolean
    get() = false
}
