package unnamed

import androidx.compose.ui.d

interface DrawNodeProvider {
    /**
     * Read-only; implementations decide whether each read returns the same node.
     */
    val drawNode: androidx.compose.ui.Modifier.Node
}
