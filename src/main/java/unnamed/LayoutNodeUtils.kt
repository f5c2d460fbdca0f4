package unnamed

import androidx.compose.ui.node.f

/**
 * Needs c to be non-null; then true if J() or its c is null, or x().b_3 holds.
 */
internal fun f.isRootOrBoundary(): Boolean {
    return c != null && (J()?.c == null || x().b_3)
}
