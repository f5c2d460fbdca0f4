package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

/**
 * The scroll position that SizeModifiers' bias modifiers scroll by (compose's ScrollState):
 * SizeModifiers.rememberAlignState keeps it as rememberScrollState(0) does.
 */
typealias AlignState = ScrollState

/** The saver that keeps an [AlignState] across saved instance state. */
fun ScrollState.Companion.saver(): Saver<ScrollState, *> = ScrollState.Saver
