package unnamed

import androidx.compose.ui.graphics.Path

/**
 * Compose's graphics Path; its winding directions are Path.Direction.
 */
typealias DrawContext2 = Path
