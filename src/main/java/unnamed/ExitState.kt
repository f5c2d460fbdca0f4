package unnamed

import androidx.compose.animation.EnterExitState

/**
 * The stage of an enter or exit animation (PreEnter, Visible, PostExit): Compose's EnterExitState.
 */
typealias ExitState = EnterExitState
